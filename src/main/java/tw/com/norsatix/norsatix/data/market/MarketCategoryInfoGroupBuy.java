/*
 * Immutable value for a group-buy block, pairing an optional link with a required list of card
 * entities. A generated Moshi adapter reads it under the keys link and cards, and equality,
 * hashing and printing cover both fields.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import tw.com.norsatix.norsatix.data.groupbuy.MarketCategoryGroupBuyCardEntity;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketCategoryInfoGroupBuy {

    public final LinkV2 link;
    public final List<MarketCategoryGroupBuyCardEntity> cards;

    /**
     * The link may be null. cards goes through Intrinsics.f and is kept as the same list
     * reference.
     */
    public MarketCategoryInfoGroupBuy(@Json(name = "link") LinkV2 linkV2, @Json(name = "cards") List<MarketCategoryGroupBuyCardEntity> cards) {
        Intrinsics.f("cards", cards);
        this.link = linkV2;
        this.cards = cards;
    }

    public final MarketCategoryInfoGroupBuy copy(@Json(name = "link") LinkV2 linkV2, @Json(name = "cards") List<MarketCategoryGroupBuyCardEntity> cards) {
        Intrinsics.f("cards", cards);
        return new MarketCategoryInfoGroupBuy(linkV2, cards);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketCategoryInfoGroupBuy)) {
            return false;
        }
        MarketCategoryInfoGroupBuy marketCategoryInfoGroupBuy = (MarketCategoryInfoGroupBuy) other;
        return Intrinsics.areEqual(this.link, marketCategoryInfoGroupBuy.link) && Intrinsics.areEqual(this.cards, marketCategoryInfoGroupBuy.cards);
    }

    @Override
    public final int hashCode() {
        LinkV2 linkV2 = this.link;
        // A null link contributes 0; otherwise the hash is the link hash times 31 plus the cards
        // hash. For example, a null link and a cards hash of 7 give 7.
        return this.cards.hashCode() + ((linkV2 == null ? 0 : linkV2.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "MarketCategoryInfoGroupBuy(link=" + this.link + ", cards=" + this.cards + ")";
    }
}
