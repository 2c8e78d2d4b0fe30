/*
 * Wraps one shopping branch response: the main ShoppingMallBranchEntity under the JSON key data,
 * an optional tracking_data map of string maps, and a required page_meta map. data_ and pageMeta
 * are passed to Intrinsics.checkNotNullParameter in the constructor and in copy, while
 * trackingData may be null. equals and hashCode cover all three fields.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchResult {
    /**
     * Named data_ in Java while its JSON key is data, and the adapter's error messages name both.
     */
    public final ShoppingMallBranchEntity data_;
    /**
     * Raw Map holding, as the constructor types it, String keys mapped to String-to-String maps;
     * it is null when tracking_data is absent or null.
     */
    public final Map trackingData;
    /**
     * Its values are untyped Objects, so nested JSON arrives as whatever the adapter for Object
     * produces.
     */
    public final Map pageMeta;

    public ShoppingMallBranchResult(@Json(name = "data") ShoppingMallBranchEntity data_,
                                    @Json(name = "tracking_data") Map<String, ? extends Map<String, String>> trackingData,
                                    @Json(name = "page_meta") Map<String, ? extends Object> pageMeta) {
        Intrinsics.checkNotNullParameter("data", data_);
        Intrinsics.checkNotNullParameter("pageMeta", pageMeta);
        this.data_ = data_;
        this.trackingData = trackingData;
        this.pageMeta = pageMeta;
    }

    public final ShoppingMallBranchResult copy(@Json(name = "data") ShoppingMallBranchEntity data_,
                                               @Json(name = "tracking_data") Map<String, ? extends Map<String, String>> trackingData,
                                               @Json(name = "page_meta") Map<String, ? extends Object> pageMeta) {
        Intrinsics.checkNotNullParameter("data", data_);
        Intrinsics.checkNotNullParameter("pageMeta", pageMeta);
        return new ShoppingMallBranchResult(data_, trackingData, pageMeta);
    }

    @Override
    public final String toString() {
        return "ShoppingMallBranchResult(data=" + this.data_ + ", trackingData=" + this.trackingData + ", pageMeta=" + this.pageMeta + ")";
    }

    @Override
    public final int hashCode() {
        // The hash is ((data*31)+tracking)*31+pageMeta; for example, a data hash of 1, a null
        // trackingData and a pageMeta hash of 2 give (1*31+0)*31+2 = 963. data_ and pageMeta are
        // dereferenced directly, so both must be non-null.
        int result = this.data_.hashCode();
        result = result * 31 + (this.trackingData == null ? 0 : this.trackingData.hashCode());
        result = result * 31 + this.pageMeta.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares data_, then trackingData, then pageMeta, and stops at the first mismatch.
        if (this == other) {
            return true;
        } else if (!(other instanceof ShoppingMallBranchResult)) {
            return false;
        } else {
            ShoppingMallBranchResult result = (ShoppingMallBranchResult) other;
            if (!Intrinsics.areEqual(this.data_, result.data_)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trackingData, result.trackingData)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.pageMeta, result.pageMeta);
            }
        }
    }
}
