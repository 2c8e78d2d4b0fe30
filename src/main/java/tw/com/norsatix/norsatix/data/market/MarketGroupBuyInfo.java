/*
 * Immutable group-buy summary made of a list of cards, an integer count and an optional link.
 * count is a primitive int, so an instance always carries a number; the adapter fills it only when
 * the JSON contained one. Equality compares all three fields, with count compared by value.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import tw.com.norsatix.norsatix.data.groupbuy.MarketGroupBuyInfoCardEntity;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketGroupBuyInfo {

    public final List<MarketGroupBuyInfoCardEntity> cards;
    public final int count;
    public final LinkV2 link;

    public MarketGroupBuyInfo(@Json(name = "cards") List<MarketGroupBuyInfoCardEntity> cards, @Json(name = "count") int count, @Json(name = "link") LinkV2 link) {
        super();
        this.cards = cards;
        this.count = count;
        this.link = link;
    }

    public final MarketGroupBuyInfo copy(@Json(name = "cards") List<MarketGroupBuyInfoCardEntity> cards, @Json(name = "count") int count, @Json(name = "link") LinkV2 link) {
        return new MarketGroupBuyInfo(cards, count, link);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketGroupBuyInfo)) {
            return false;
        }
        MarketGroupBuyInfo other_ = (MarketGroupBuyInfo)other;
        if (!Intrinsics.areEqual(this.cards, other_.cards)) {
            return false;
        }
        if (this.count != other_.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, other_.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (cards*31 + count)*31 + link, with a null link adding 0. For example, a
        // cards hash of 1, a count of 3 and no link gives (31+3)*31 = 1054. cards is dereferenced,
        // so it must be non-null.
        int result = (this.cards.hashCode() * 0x1F + this.count) * 0x1F;
        LinkV2 link = this.link;
        return result + ((link == null ? 0 : link.hashCode()));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MarketGroupBuyInfo(cards=");
        builder.append(this.cards);
        builder.append(", count=");
        builder.append(this.count);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(")");
        return builder.toString();
    }
}
