/*
 * Immutable value for a brand's recommended item, with a required item id and title and an
 * optional price, image and link. It is read and written through the Moshi adapter that follows.
 * The constructor and copy take the same five arguments under the JSON names item_id, title,
 * price, image and link, and equals, hashCode and toString each cover all five fields.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import common.BundleFactory;

import support.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MarketBrandRecommendedItem {

    public final String itemId;
    public final String title;
    public final PriceInfo price;
    public final Image image;
    public final LinkV2 link;

    /**
     * Only itemId and title go through Intrinsics.f. Price, image and link may be null and are
     * stored as given.
     */
    public MarketBrandRecommendedItem(@Json(name = "item_id") String itemId, @Json(name = "title") String title, @Json(name = "price") PriceInfo price, @Json(name = "image") Image image, @Json(name = "link") LinkV2 linkV2) {
        Intrinsics.f("itemId", itemId);
        Intrinsics.f("title", title);
        this.itemId = itemId;
        this.title = title;
        this.price = price;
        this.image = image;
        this.link = linkV2;
    }

    public final MarketBrandRecommendedItem copy(@Json(name = "item_id") String itemId, @Json(name = "title") String title, @Json(name = "price") PriceInfo price, @Json(name = "image") Image image, @Json(name = "link") LinkV2 linkV2) {
        Intrinsics.f("itemId", itemId);
        Intrinsics.f("title", title);
        return new MarketBrandRecommendedItem(itemId, title, price, image, linkV2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketBrandRecommendedItem)) {
            return false;
        }
        MarketBrandRecommendedItem marketBrandRecommendedItem = (MarketBrandRecommendedItem) other;
        return Intrinsics.areEqual(this.itemId, marketBrandRecommendedItem.itemId) && Intrinsics.areEqual(this.title, marketBrandRecommendedItem.title) && Intrinsics.areEqual(this.price, marketBrandRecommendedItem.price) && Intrinsics.areEqual(this.image, marketBrandRecommendedItem.image) && Intrinsics.areEqual(this.link, marketBrandRecommendedItem.link);
    }

    @Override
    public final int hashCode() {
        int hashString = BundleFactory.combineHashString(this.itemId.hashCode() * 31, 31, this.title);
        PriceInfo priceInfo = this.price;
        // A null price, image or link contributes 0. The running sum is multiplied by 31 after
        // price and after image, and the link hash is added last with no multiply.
        int hashCode = (hashString + (priceInfo == null ? 0 : priceInfo.hashCode())) * 31;
        Image image = this.image;
        int hashCode2 = (hashCode + (image == null ? 0 : image.hashCode())) * 31;
        LinkV2 linkV2 = this.link;
        return hashCode2 + (linkV2 != null ? linkV2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Item id and title go into the starting builder with their labels. The remaining fields
        // are appended as objects, so a null field prints as null.
        StringBuilder startString = ErrorHandler.startString("MarketBrandRecommendedItem(itemId=", this.itemId, ", title=", this.title, ", price=");
        startString.append(this.price);
        startString.append(", image=");
        startString.append(this.image);
        startString.append(", link=");
        startString.append(this.link);
        startString.append(")");
        return startString.toString();
    }
}
