/*
 * Immutable label for a see-more action: text is required and link may be null. equals, hashCode
 * and toString each cover both fields.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class VeldeNorGroupBuyItemSeeMore {
    public final String text;

    public final LinkV2 link;

    public VeldeNorGroupBuyItemSeeMore(@Json(name = "text") String text, @Json(name = "link") LinkV2 link) {
        Intrinsics.f("text", text);
        this.text = text;
        this.link = link;
    }

    public final VeldeNorGroupBuyItemSeeMore copy(@Json(name = "text") String text, @Json(name = "link") LinkV2 link) {
        Intrinsics.f("text", text);
        return new VeldeNorGroupBuyItemSeeMore(text, link);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNorGroupBuyItemSeeMore)) {
            return false;
        }
        VeldeNorGroupBuyItemSeeMore other = (VeldeNorGroupBuyItemSeeMore) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.link, other.link);
    }

    public final int hashCode() {
        int iHashCode = this.text.hashCode() * 31;
        LinkV2 linkV2 = this.link;
        // A null link adds 0, so an instance with a null link hashes to text.hashCode() * 31.
        return iHashCode + (linkV2 == null ? 0 : linkV2.hashCode());
    }

    public final String toString() {
        return "VeldeNorGroupBuyItemSeeMore(text=" + this.text + ", link=" + this.link + ")";
    }
}
