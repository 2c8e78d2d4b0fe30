/*
 * Holds an id and type pair as two non-null strings, with value equality over both and a copy
 * method that rechecks them. RealTimeInfoQueryDataJsonAdapter reads and writes it as a JSON object
 * with those two keys.
 */
package tw.com.norsatix.norsatix.data.product;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.util.concurrent.Support;

@JsonClass(generateAdapter = true)
public final class RealTimeInfoQueryData {
    public final String id;
    public final String type;

    /**
     * A null id or type throws before either field is set.
     */
    public RealTimeInfoQueryData(@Json(name = "id") String id, @Json(name = "type") String type) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("type", type);
        this.id = id;
        this.type = type;
    }

    public final RealTimeInfoQueryData copy(@Json(name = "id") String id, @Json(name = "type") String type) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("type", type);
        return new RealTimeInfoQueryData(id, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealTimeInfoQueryData)) {
            return false;
        }
        RealTimeInfoQueryData realTimeInfoQueryData = (RealTimeInfoQueryData) obj;
        if (!Intrinsics.areEqual(id, realTimeInfoQueryData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, realTimeInfoQueryData.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Is 31 times id's hash plus type's hash. For id "a" and type "b" that gives 97 * 31 + 98
        // = 3105.
        return type.hashCode() + (id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Yields RealTimeInfoQueryData(id=..., type=...).
        return Support.concatAll("RealTimeInfoQueryData(id=", id, ", type=", type, ")");
    }
}
