/*
 * Immutable group-buy section holding a key, a title, an optional link and a list of cards, read
 * and written as JSON under those names. Unlike the other three fields, link may be null, and
 * equals, hashCode and toString all handle that case.
 */
package tw.com.norsatix.norsatix.data.shopping;

import builders.StringBuilders;

import java.util.List;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import text.Strings;

import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyCardEntity;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchGroupBuySection extends ShoppingMallBranchSection {
    public final List<GroupBuyCardEntity> cards;
    public final String key;
    public final LinkV2 link;
    public final String title;

    public ShoppingMallBranchGroupBuySection(@Json(name = "key") String str, @Json(name = "title") String str2, @Json(name = "link") LinkV2 linkV2, @Json(name = "cards") List<GroupBuyCardEntity> list) {
        // All instances pass the fixed values 0 and "groupbuy_section" to the base class
        // constructor.
        super(0, "groupbuy_section");
        Intrinsics.f("key", str);
        Intrinsics.f("title", str2);
        Intrinsics.f("cards", list);
        this.key = str;
        this.title = str2;
        this.link = linkV2;
        this.cards = list;
    }

    /**
     * Builds a new section from the four arguments. Link may again be null, while the other three
     * are required.
     */
    public final ShoppingMallBranchGroupBuySection copy(@Json(name = "key") String str, @Json(name = "title") String str2, @Json(name = "link") LinkV2 linkV2, @Json(name = "cards") List<GroupBuyCardEntity> list) {
        Intrinsics.f("key", str);
        Intrinsics.f("title", str2);
        Intrinsics.f("cards", list);
        return new ShoppingMallBranchGroupBuySection(str, str2, linkV2, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchGroupBuySection)) {
            return false;
        }
        ShoppingMallBranchGroupBuySection shoppingMallBranchGroupBuySection = (ShoppingMallBranchGroupBuySection) obj;
        return Intrinsics.areEqual(this.key, shoppingMallBranchGroupBuySection.key) && Intrinsics.areEqual(this.title, shoppingMallBranchGroupBuySection.title) && Intrinsics.areEqual(this.link, shoppingMallBranchGroupBuySection.link) && Intrinsics.areEqual(this.cards, shoppingMallBranchGroupBuySection.cards);
    }

    @Override
    public final int hashCode() {
        // Starts from key and title, adds the link hash (0 when link is null), multiplies by 31
        // and adds the cards hash. A null link and a link that hashes to 0 therefore give the same
        // result, which is allowed because equals still tells them apart.
        int h10 = Strings.addHash(this.key.hashCode() * 31, 31, this.title);
        LinkV2 linkV2 = this.link;
        return this.cards.hashCode() + ((h10 + (linkV2 == null ? 0 : linkV2.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // A null link is appended as the text null.
        StringBuilder builder = StringBuilders.start("ShoppingMallBranchGroupBuySection(key=", this.key, ", title=", this.title, ", link=");
        builder.append(this.link);
        builder.append(", cards=");
        builder.append(this.cards);
        builder.append(")");
        return builder.toString();
    }
}
