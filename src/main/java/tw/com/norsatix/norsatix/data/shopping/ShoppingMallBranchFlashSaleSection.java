/*
 * Immutable flash-sale section made of a key, a link, a countdown number and a list of product
 * cards. It is a ShoppingMallBranchSection whose superclass constructor receives 0 and
 * "flash_sale_section". equals, hashCode and toString use only the four fields declared in this
 * class.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import mh.ErrorHandler;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchFlashSaleSection extends ShoppingMallBranchSection {
    /**
     * A raw List field, although the constructor takes
     * List<ShoppingMallBranchFlashSaleProductCardEntity>; reading elements back out needs a cast.
     */
    public final List cards;
    /**
     * Copied from the JSON number without any range or sign check, so 0 or a negative value is
     * stored as given.
     */
    public final long countdown;
    public final String key;
    public final LinkV2 link;

    public ShoppingMallBranchFlashSaleSection(@Json(name = "key") String key, @Json(name = "link") LinkV2 link, @Json(name = "countdown") long countdown, @Json(name = "cards") List<ShoppingMallBranchFlashSaleProductCardEntity> cards) {
        super(0, "flash_sale_section");
        j_2.f("key", key);
        j_2.f("link", link);
        j_2.f("cards", cards);
        this.key = key;
        this.link = link;
        this.countdown = countdown;
        this.cards = cards;
    }

    /**
     * All four values must be passed; nothing carries over from this instance by default.
     */
    public final ShoppingMallBranchFlashSaleSection copy(@Json(name = "key") String key, @Json(name = "link") LinkV2 link, @Json(name = "countdown") long countdown, @Json(name = "cards") List<ShoppingMallBranchFlashSaleProductCardEntity> cards) {
        j_2.f("key", key);
        j_2.f("link", link);
        j_2.f("cards", cards);
        return new ShoppingMallBranchFlashSaleSection(key, link, countdown, cards);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallBranchFlashSaleSection)) {
            return false;
        }
        ShoppingMallBranchFlashSaleSection shoppingMallBranchFlashSaleSection = (ShoppingMallBranchFlashSaleSection) obj;
        if (!j_2.a(this.key, shoppingMallBranchFlashSaleSection.key)) {
            return false;
        }
        if (!j_2.a(this.link, shoppingMallBranchFlashSaleSection.link)) {
            return false;
        }
        if (this.countdown != shoppingMallBranchFlashSaleSection.countdown) {
            return false;
        }
        return j_2.a(this.cards, shoppingMallBranchFlashSaleSection.cards);
    }

    @Override
    public final int hashCode() {
        // Starts from key.hashCode() * 31 and folds in link and then countdown through the
        // ErrorHandler helpers with multiplier 31. It then adds cards.hashCode(). These are the
        // same four fields that equals compares.
        return this.cards.hashCode() + ErrorHandler.addLongHash(this.countdown, ErrorHandler.addLinkHash(this.link, this.key.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // cards is printed through the list's own toString, which in turn prints each card's
        // toString.
        return "ShoppingMallBranchFlashSaleSection(key=" + this.key + ", link=" + this.link + ", countdown=" + this.countdown + ", cards=" + this.cards + ")";
    }
}
