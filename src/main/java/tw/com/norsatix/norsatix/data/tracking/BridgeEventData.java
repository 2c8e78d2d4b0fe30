/*
 * Holds one named event with a free-form property map, which Moshi reads and writes through
 * BridgeEventDataJsonAdapter. The class gives it value semantics: copy builds a new instance, and
 * equals, hashCode and toString all work over the same two fields.
 */
package tw.com.norsatix.norsatix.data.tracking;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

@JsonClass(generateAdapter = true)
public final class BridgeEventData {
    public final String eventName;
    /**
     * Values are typed only as Object, so equality and hashing of the whole event rest on the
     * map's own equals and hashCode over whatever values it holds.
     */
    public final Map<String, ? extends Object> properties;

    public BridgeEventData(@Json(name = "eventName") String eventName, @Json(name = "properties") Map<String, ? extends Object> properties) {
        Intrinsics.checkNotNullParameter("eventName", eventName);
        Intrinsics.checkNotNullParameter("properties", properties);
        this.eventName = eventName;
        this.properties = properties;
    }

    public final BridgeEventData copy(@Json(name = "eventName") String eventName, @Json(name = "properties") Map<String, ? extends Object> properties) {
        Intrinsics.checkNotNullParameter("eventName", eventName);
        Intrinsics.checkNotNullParameter("properties", properties);
        return new BridgeEventData(eventName, properties);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BridgeEventData)) return false;
        BridgeEventData that = (BridgeEventData) other;
        if (!Intrinsics.areEqual(this.eventName, that.eventName)) return false;
        if (!Intrinsics.areEqual(this.properties, that.properties)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, an eventName hash of 2 and a properties hash of 5 give 2*31+5 = 67; int
        // overflow simply wraps.
        return this.properties.hashCode() + (this.eventName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BridgeEventData(eventName=");
        sb.append(this.eventName);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(")");
        return sb.toString();
    }
}
