/*
 * Holds a list of promote banner items, two flags read from is_in_wish and notify, and a list of
 * integer item ids, all mapped to snake_case JSON keys. The constructor requires both lists, while
 * the two flags are primitives and so always have a value. Equality, hashing and the string form
 * cover all four fields.
 */
package tw.com.norsatix.norsatix.data.market;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;
import java.util.List;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class GroupBuyPersonalize implements Serializable {
    public final boolean isInWish;
    public final boolean notify;
    public final List<Integer> notifyItemIds;
    public final List<PromoteBannerItem> promoteBanners;

    public GroupBuyPersonalize(@Json(name = "promote_banners") List<PromoteBannerItem> promoteBanners, @Json(name = "is_in_wish") boolean isInWish, @Json(name = "notify") boolean notify, @Json(name = "notify_item_ids") List<Integer> notifyItemIds) {
        // The list is checked under the label promoteBannerList, the name toString also prints,
        // while the field is called promoteBanners.
        j_2.f("promoteBannerList", promoteBanners);
        j_2.f("notifyItemIds", notifyItemIds);
        this.promoteBanners = promoteBanners;
        // Primitive flags default to false when left out of a JSON payload only if the adapter
        // supplies that default; the constructor itself takes whatever is passed.
        this.isInWish = isInWish;
        this.notify = notify;
        this.notifyItemIds = notifyItemIds;
    }

    public final GroupBuyPersonalize copy(@Json(name = "promote_banners") List<PromoteBannerItem> promoteBanners, @Json(name = "is_in_wish") boolean isInWish, @Json(name = "notify") boolean notify, @Json(name = "notify_item_ids") List<Integer> notifyItemIds) {
        j_2.f("promoteBannerList", promoteBanners);
        j_2.f("notifyItemIds", notifyItemIds);
        return new GroupBuyPersonalize(promoteBanners, isInWish, notify, notifyItemIds);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupBuyPersonalize)) {
            return false;
        }
        GroupBuyPersonalize groupBuyPersonalize = (GroupBuyPersonalize) obj;
        // The lists compare by their own equals, so for standard List types both order and
        // contents must match, and the flags must match exactly.
        return j_2.a(this.promoteBanners, groupBuyPersonalize.promoteBanners) && this.isInWish == groupBuyPersonalize.isInWish && this.notify == groupBuyPersonalize.notify && j_2.a(this.notifyItemIds, groupBuyPersonalize.notifyItemIds);
    }

    public int hashCode() {
        // promoteBanners is weighted first, isInWish and then notify are folded in through
        // HashUtils.combine, and the notifyItemIds hash is added last.
        return this.notifyItemIds.hashCode() + HashUtils.combine(HashUtils.combine(this.promoteBanners.hashCode() * 31, 31, this.isInWish), 31, this.notify);
    }

    public String toString() {
        return "GroupBuyPersonalize(promoteBannerList=" + this.promoteBanners + ", isInWish=" + this.isInWish + ", notify=" + this.notify + ", notifyItemIds=" + this.notifyItemIds + ")";
    }
}
