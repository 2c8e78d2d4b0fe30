/*
 * Holds one group-buy product card and exposes it through the ProductInfo getters. The constructor
 * takes its values under the JSON keys named by @Json, such as "price", "end_date" and "is_adult".
 * All fields are final, so copy builds a new instance from a full set of values. equals, hashCode
 * and toString each cover all eleven fields in declaration order. review is the one object field
 * that is not passed through j_2.f and that hashCode treats as possibly null.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import java.util.List;

import app.link.ProductInfo;

import errors.ErrorHandler;

import hashing.HashCombiner;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.market.MarketBrandRecommendedItem;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class MarketGroupBuyInfoCard implements ProductInfo {
    public final String description;
    /**
     * Read from the "end_date" key; getStartTime returns this same value.
     */
    public final long endTime;
    public final String id;
    public final Image image;
    /**
     * Read from "is_adult"; no getter in this class returns it, but equals, hashCode and toString
     * include it.
     */
    public final boolean isAdult;
    public final int itemSoldCount;
    public final LinkV2 link;
    /**
     * The only reference field not passed to j_2.f in the constructor and copy, and the one
     * hashCode guards against null.
     */
    public final ReviewInfo review;
    public final List<MarketBrandRecommendedItem> recommendedItems;
    /**
     * Read from the "price" key, though the property is named priceInfo.
     */
    public final RichPriceInfo priceInfo;
    public final String title;

    /**
     * Each reference argument except review goes through j_2.f with its property name before any
     * field is assigned.
     */
    public MarketGroupBuyInfoCard(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "link") LinkV2 link, @Json(name = "price") RichPriceInfo priceInfo, @Json(name = "review") ReviewInfo review, @Json(name = "image") Image image, @Json(name = "recommended_items") List<MarketBrandRecommendedItem> recommendedItems, @Json(name = "is_adult") boolean isAdult, @Json(name = "end_date") long endTime, @Json(name = "item_sold_count") int itemSoldCount) {
        j_2.f("id", id);
        j_2.f("title", title);
        j_2.f("description", description);
        j_2.f("link", link);
        j_2.f("priceInfo", priceInfo);
        j_2.f("image", image);
        j_2.f("recommendedItems", recommendedItems);
        this.id = id;
        this.title = title;
        this.description = description;
        this.link = link;
        this.priceInfo = priceInfo;
        this.review = review;
        this.image = image;
        this.recommendedItems = recommendedItems;
        this.isAdult = isAdult;
        this.endTime = endTime;
        this.itemSoldCount = itemSoldCount;
    }

    /**
     * Every argument must be given, with no defaults, so changing one value means passing all the
     * others from this instance.
     */
    public final MarketGroupBuyInfoCard copy(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "link") LinkV2 link, @Json(name = "price") RichPriceInfo priceInfo, @Json(name = "review") ReviewInfo review, @Json(name = "image") Image image, @Json(name = "recommended_items") List<MarketBrandRecommendedItem> recommendedItems, @Json(name = "is_adult") boolean isAdult, @Json(name = "end_date") long endTime, @Json(name = "item_sold_count") int itemSoldCount) {
        j_2.f("id", id);
        j_2.f("title", title);
        j_2.f("description", description);
        j_2.f("link", link);
        j_2.f("priceInfo", priceInfo);
        j_2.f("image", image);
        j_2.f("recommendedItems", recommendedItems);
        return new MarketGroupBuyInfoCard(id, title, description, link, priceInfo, review, image, recommendedItems, isAdult, endTime, itemSoldCount);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise fields are compared in declaration order and
        // the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketGroupBuyInfoCard)) {
            return false;
        }
        MarketGroupBuyInfoCard marketGroupBuyInfoCard = (MarketGroupBuyInfoCard) obj;
        if (!j_2.a(this.id, marketGroupBuyInfoCard.id)) {
            return false;
        }
        if (!j_2.a(this.title, marketGroupBuyInfoCard.title)) {
            return false;
        }
        if (!j_2.a(this.description, marketGroupBuyInfoCard.description)) {
            return false;
        }
        if (!j_2.a(this.link, marketGroupBuyInfoCard.link)) {
            return false;
        }
        if (!j_2.a(this.priceInfo, marketGroupBuyInfoCard.priceInfo)) {
            return false;
        }
        if (!j_2.a(this.review, marketGroupBuyInfoCard.review)) {
            return false;
        }
        if (!j_2.a(this.image, marketGroupBuyInfoCard.image)) {
            return false;
        }
        if (!j_2.a(this.recommendedItems, marketGroupBuyInfoCard.recommendedItems)) {
            return false;
        }
        // The three primitives are compared by value after all reference fields have matched.
        if (this.isAdult != marketGroupBuyInfoCard.isAdult) {
            return false;
        }
        if (this.endTime != marketGroupBuyInfoCard.endTime) {
            return false;
        }
        return this.itemSoldCount == marketGroupBuyInfoCard.itemSoldCount;
    }

    @Override // app.link.ProductInfo
    public final String getId() {
        return this.id;
    }

    @Override // app.link.ProductInfo
    public final Image getImage() {
        return this.image;
    }

    @Override // app.link.ProductInfo
    public final LinkV2 getLink() {
        return this.link;
    }

    @Override // app.link.ProductInfo
    public final RichPriceInfo getPrice() {
        return this.priceInfo;
    }

    @Override // app.link.ProductInfo
    public final ReviewInfo getReview() {
        return this.review;
    }

    @Override // app.link.ProductInfo
    public final long getStartTime() {
        return this.endTime;
    }

    @Override // app.link.ProductInfo
    public final String getSubtitle() {
        return this.description;
    }

    @Override // app.link.ProductInfo
    public final String getTitle() {
        return this.title;
    }

    @Override // app.link.ProductInfo
    public final int getCount() {
        return this.itemSoldCount;
    }

    @Override
    public final int hashCode() {
        int hash = BundleFactory.hashString(BundleFactory.hashString(this.id.hashCode() * 31, 31, this.title), 31, this.description);
        int linkHash = ErrorHandler.hashLink(this.link, hash, 31);
        // priceInfo is dereferenced directly, so a null here would throw NullPointerException;
        // review below is guarded and adds 0 when null.
        int priceHash = (this.priceInfo.hashCode() + linkHash) * 31;
        ReviewInfo reviewInfo = this.review;
        int reviewHash = (priceHash + (reviewInfo == null ? 0 : reviewInfo.hashCode())) * 31;
        int adultHash = HashCombiner.hashBoolean(BundleFactory.hashList(ErrorHandler.hashImage(this.image, reviewHash, 31), 31, this.recommendedItems), 31, this.isAdult);
        int endTimeHash = ErrorHandler.hashLong(this.endTime, adultHash, 31);
        // Integer.hashCode of an int is the int itself, so an itemSoldCount of 12 adds exactly 12
        // to endTimeHash.
        return Integer.hashCode(this.itemSoldCount) + endTimeHash;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        String description = this.description;
        LinkV2 link = this.link;
        RichPriceInfo priceInfo = this.priceInfo;
        ReviewInfo review = this.review;
        Image image = this.image;
        List recommendedItems = this.recommendedItems;
        boolean isAdult = this.isAdult;
        long endTime = this.endTime;
        int itemSoldCount = this.itemSoldCount;
        // The remaining fields are appended in declaration order after the pieces given to
        // startBuilder, each after its ", name=" label, and closed with ")".
        StringBuilder builder = ErrorHandler.startBuilder("MarketGroupBuyInfoCard(id=", id, ", title=", title, ", description=");
        builder.append(description);
        builder.append(", link=");
        builder.append(link);
        builder.append(", priceInfo=");
        builder.append(priceInfo);
        builder.append(", review=");
        builder.append(review);
        builder.append(", image=");
        builder.append(image);
        builder.append(", recommendedItems=");
        builder.append(recommendedItems);
        builder.append(", isAdult=");
        builder.append(isAdult);
        builder.append(", endTime=");
        builder.append(endTime);
        builder.append(", itemSoldCount=");
        builder.append(itemSoldCount);
        builder.append(")");
        return builder.toString();
    }
}
