/*
 * Immutable, Serializable pair of a required text and an optional LinkV2, which Moshi reads from
 * the keys "text" and "link". Only text is null-checked in the constructor and in copy, so link
 * may be null. equals handles a null link through Intrinsics.areEqual, and hashCode guards for it
 * explicitly.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

@JsonClass(generateAdapter = true)
public final class HeartbeartButtonData implements Serializable {
    private final String text;
    private final LinkV2 link;

    public HeartbeartButtonData(@Json(name = "text") String text, @Json(name = "link") LinkV2 link) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.link = link;
    }

    public final LinkV2 getLink() {
        return this.link;
    }

    public final String getText() {
        return this.text;
    }

    public final HeartbeartButtonData copy(@Json(name = "text") String text, @Json(name = "link") LinkV2 link) {
        Intrinsics.checkNotNullParameter(text, "text");
        return new HeartbeartButtonData(text, link);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HeartbeartButtonData)) return false;
        HeartbeartButtonData heartbeartButtonData = (HeartbeartButtonData) other;
        if (!Intrinsics.areEqual(this.text, heartbeartButtonData.text)) return false;
        return Intrinsics.areEqual(this.link, heartbeartButtonData.link);
    }

    /**
     * A null link adds 0, so an instance with text t and no link hashes to t.hashCode() * 31.
     */
    public int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        LinkV2 link = this.link;
        return hashCode + (link == null ? 0 : link.hashCode());
    }

    public String toString() {
        return "HeartbeartButtonData(text=" + this.text + ", link=" + this.link + ")";
    }
}
