/*
 * Immutable holder for the optional HeartbeatButtonData read from the "attach" key of a heartbeat
 * header, with value-based equals, hashCode and toString.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class HeartbeatHeadData implements Serializable {
    public final HeartbeatButtonData attach;

    public HeartbeatHeadData(@Json(name = "attach") HeartbeatButtonData heartbeatButtonData) {
        // attach may be null, and no check is made.
        this.attach = heartbeatButtonData;
    }

    public final HeartbeatHeadData copy(@Json(name = "attach") HeartbeatButtonData heartbeatButtonData) {
        return new HeartbeatHeadData(heartbeatButtonData);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HeartbeatHeadData) && j_2.a(this.attach, ((HeartbeatHeadData) obj).attach);
    }

    @Override
    public final int hashCode() {
        // A null attach hashes to 0. Otherwise the button's own hash is returned unchanged.
        HeartbeatButtonData heartbeatButtonData = this.attach;
        if (heartbeatButtonData == null) {
            return 0;
        }
        return heartbeatButtonData.hashCode();
    }

    @Override
    public final String toString() {
        // String concatenation prints "null" for a missing attach rather than throwing.
        return "HeartbeatHeadData(attach=" + this.attach + ")";
    }
}
