/*
 * Holds a group-buy item's short title, title, list of group buys and see-more value, all four
 * required. Equality compares all four fields. The hash folds them together through
 * DataClassOutlines helpers, using only the title's text for the title.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.DataClassOutlines;

import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class VeldeNorGroupBuyItem {

    public final String shortenTitle;

    public final VeldeNorGroupBuyItemTitle title;

    public final List groupbuys;

    public final VeldeNorGroupBuyItemSeeMore seeMore;

    public VeldeNorGroupBuyItem(@Json(name = "shorten_title") String str, @Json(name = "title") VeldeNorGroupBuyItemTitle veldeNorGroupBuyItemTitle, @Json(name = "groupbuys") List<VeldeNorGroupBuyItemGroupBuy> list, @Json(name = "see_more") VeldeNorGroupBuyItemSeeMore veldeNorGroupBuyItemSeeMore) {
        j_2.f("shortenTitle", str);
        j_2.f("title", veldeNorGroupBuyItemTitle);
        j_2.f("groupbuys", list);
        j_2.f("seeMore", veldeNorGroupBuyItemSeeMore);
        this.shortenTitle = str;
        this.title = veldeNorGroupBuyItemTitle;
        this.groupbuys = list;
        this.seeMore = veldeNorGroupBuyItemSeeMore;
    }

    /**
     * Runs the same argument calls as the constructor and returns a fresh instance; the original
     * is never changed.
     */
    public final VeldeNorGroupBuyItem copy(@Json(name = "shorten_title") String str, @Json(name = "title") VeldeNorGroupBuyItemTitle veldeNorGroupBuyItemTitle, @Json(name = "groupbuys") List<VeldeNorGroupBuyItemGroupBuy> list, @Json(name = "see_more") VeldeNorGroupBuyItemSeeMore veldeNorGroupBuyItemSeeMore) {
        j_2.f("shortenTitle", str);
        j_2.f("title", veldeNorGroupBuyItemTitle);
        j_2.f("groupbuys", list);
        j_2.f("seeMore", veldeNorGroupBuyItemSeeMore);
        return new VeldeNorGroupBuyItem(str, veldeNorGroupBuyItemTitle, list, veldeNorGroupBuyItemSeeMore);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeldeNorGroupBuyItem)) {
            return false;
        }
        VeldeNorGroupBuyItem veldeNorGroupBuyItem = (VeldeNorGroupBuyItem) obj;
        // The && chain stops at the first field that differs, comparing shortenTitle, title,
        // groupbuys and seeMore in that order.
        return j_2.a(this.shortenTitle, veldeNorGroupBuyItem.shortenTitle) && j_2.a(this.title, veldeNorGroupBuyItem.title) && j_2.a(this.groupbuys, veldeNorGroupBuyItem.groupbuys) && j_2.a(this.seeMore, veldeNorGroupBuyItem.seeMore);
    }

    public final int hashCode() {
        // Starts from shortenTitle's hash times 31, then passes that value with title.text, and
        // next with groupbuys, to the DataClassOutlines helpers, each given 31. seeMore's hash is
        // added last. The title contributes only through its text field, not through the title
        // object's own hashCode.
        return this.seeMore.hashCode() + DataClassOutlines.addListHash(DataClassOutlines.addStringHash(this.shortenTitle.hashCode() * 31, 31, this.title.text), 31, this.groupbuys);
    }

    public final String toString() {
        // Lists all four fields in declaration order; nested values appear through their own
        // toString.
        return "VeldeNorGroupBuyItem(shortenTitle=" + this.shortenTitle + ", title=" + this.title + ", groupbuys=" + this.groupbuys + ", seeMore=" + this.seeMore + ")";
    }
}
