/*
 * Immutable, serializable button model pairing a required label text with an optional LinkV2 link,
 * read from the JSON keys "text" and "link". Only text is null-checked by the constructor and by
 * copy. The link may be null, and hashCode counts a null link as 0, while equals compares both
 * fields.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class HeartbeatButtonData implements Serializable {
    public final LinkV2 link;
    public final String text;

    /**
     * Only text is checked here, so a copy can set link to null.
     */
    public final HeartbeatButtonData copy(@Json(name = "text") String text, @Json(name = "link") LinkV2 link) {
        Intrinsics.checkNotNull("text", text);
        return new HeartbeatButtonData(text, link);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeartbeatButtonData)) {
            return false;
        }
        HeartbeatButtonData heartbeatButtonData = (HeartbeatButtonData) other;
        if (!Intrinsics.areEqual(this.text, heartbeatButtonData.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, heartbeatButtonData.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        LinkV2 linkV2 = this.link;
        // With a null link the result is just 31 times the text hash; for example, a text hash of
        // 3 gives 93.
        return hashCode + (linkV2 == null ? 0 : linkV2.hashCode());
    }

    @Override
    public final String toString() {
        return "HeartbeatButtonData(text=" + this.text + ", link=" + this.link + ")";
    }

    /**
     * link is stored without a check, so code reading it must handle null.
     */
    public HeartbeatButtonData(@Json(name = "text") String text, @Json(name = "link") LinkV2 link) {
        Intrinsics.checkNotNull("text", text);
        this.text = text;
        this.link = link;
    }
}
