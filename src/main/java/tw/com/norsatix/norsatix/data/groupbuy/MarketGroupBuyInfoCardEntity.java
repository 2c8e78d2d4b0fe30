/*
 * Holds the JSON form of a group-buy info card: ten final values taken under the keys named by
 * @Json, with review the one object value that may be null. The constructor and copy pass every
 * other reference argument through j_2.f before building, and copy returns a new instance from a
 * full set of values. equals compares, and hashCode folds, the same ten fields in the same
 * declaration order, and toString lists them in that order.
 * MarketGroupBuyInfoCardEntityJsonAdapter reads and writes this type using the same key names.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import bundle.BundleFactory;

import java.util.List;

import errors.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.market.MarketBrandRecommendedItem;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class MarketGroupBuyInfoCardEntity {
    public final String description;
    /**
     * Read from "end_date" and kept as a raw long; nothing here interprets its unit.
     */
    public final long endDate;
    public final String id;
    public final Image image;
    public final int itemSoldCount;
    public final LinkV2 link;
    /**
     * May be null: the adapter leaves it null when "review" is absent or null, and hashCode counts
     * null as 0.
     */
    public final ReviewInfo review;
    /**
     * Declared as a raw List while the constructor and copy take List<MarketBrandRecommendedItem>,
     * so element reads from this field are unchecked.
     */
    public final List recommendedItems;
    /**
     * Read from the "price" key.
     */
    public final RichPriceInfo priceInfo;
    public final String title;

    /**
     * Unlike MarketGroupBuyInfoCard there is no is_adult value, and the "end_date" value is named
     * endDate.
     */
    public MarketGroupBuyInfoCardEntity(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "link") LinkV2 link, @Json(name = "price") RichPriceInfo priceInfo, @Json(name = "review") ReviewInfo review, @Json(name = "image") Image image, @Json(name = "recommended_items") List<MarketBrandRecommendedItem> recommendedItems, @Json(name = "end_date") long endDate, @Json(name = "item_sold_count") int itemSoldCount) {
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
        this.endDate = endDate;
        this.itemSoldCount = itemSoldCount;
    }

    /**
     * Takes every value explicitly, with no defaults, and returns a new instance.
     */
    public final MarketGroupBuyInfoCardEntity copy(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "link") LinkV2 link, @Json(name = "price") RichPriceInfo priceInfo, @Json(name = "review") ReviewInfo review, @Json(name = "image") Image image, @Json(name = "recommended_items") List<MarketBrandRecommendedItem> recommendedItems, @Json(name = "end_date") long endDate, @Json(name = "item_sold_count") int itemSoldCount) {
        j_2.f("id", id);
        j_2.f("title", title);
        j_2.f("description", description);
        j_2.f("link", link);
        j_2.f("priceInfo", priceInfo);
        j_2.f("image", image);
        j_2.f("recommendedItems", recommendedItems);
        return new MarketGroupBuyInfoCardEntity(id, title, description, link, priceInfo, review, image, recommendedItems, endDate, itemSoldCount);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise reference fields are compared through j_2.a in
        // declaration order, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketGroupBuyInfoCardEntity)) {
            return false;
        }
        MarketGroupBuyInfoCardEntity marketGroupBuyInfoCardEntity = (MarketGroupBuyInfoCardEntity) obj;
        if (!j_2.a(this.id, marketGroupBuyInfoCardEntity.id)) {
            return false;
        }
        if (!j_2.a(this.title, marketGroupBuyInfoCardEntity.title)) {
            return false;
        }
        if (!j_2.a(this.description, marketGroupBuyInfoCardEntity.description)) {
            return false;
        }
        if (!j_2.a(this.link, marketGroupBuyInfoCardEntity.link)) {
            return false;
        }
        if (!j_2.a(this.priceInfo, marketGroupBuyInfoCardEntity.priceInfo)) {
            return false;
        }
        if (!j_2.a(this.review, marketGroupBuyInfoCardEntity.review)) {
            return false;
        }
        if (!j_2.a(this.image, marketGroupBuyInfoCardEntity.image)) {
            return false;
        }
        if (!j_2.a(this.recommendedItems, marketGroupBuyInfoCardEntity.recommendedItems)) {
            return false;
        }
        // endDate and itemSoldCount are primitives, compared by value.
        if (this.endDate != marketGroupBuyInfoCardEntity.endDate) {
            return false;
        }
        return this.itemSoldCount == marketGroupBuyInfoCardEntity.itemSoldCount;
    }

    @Override
    public final int hashCode() {
        // Each step folds the next field into the running value with multiplier 31. Unlike
        // MarketGroupBuyInfoCard, no isAdult step comes between recommendedItems and the date.
        int hash = BundleFactory.hashString(BundleFactory.hashString(this.id.hashCode() * 31, 31, this.title), 31, this.description);
        int linkHash = ErrorHandler.hashLink(this.link, hash, 31);
        // priceInfo is dereferenced directly, while review below is guarded and adds 0 when null.
        int priceHash = (this.priceInfo.hashCode() + linkHash) * 31;
        ReviewInfo reviewInfo = this.review;
        int reviewHash = (priceHash + (reviewInfo == null ? 0 : reviewInfo.hashCode())) * 31;
        int itemsHash = BundleFactory.hashList(ErrorHandler.hashImage(this.image, reviewHash, 31), 31, this.recommendedItems);
        int endDateHash = ErrorHandler.hashLong(this.endDate, itemsHash, 31);
        // With itemSoldCount 0 the result equals endDateHash, since Integer.hashCode(0) is 0.
        return Integer.hashCode(this.itemSoldCount) + endDateHash;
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
        long endDate = this.endDate;
        int itemSoldCount = this.itemSoldCount;
        // The remaining fields follow in declaration order, each after its ", name=" label, closed
        // with ")".
        StringBuilder builder = ErrorHandler.startBuilder("MarketGroupBuyInfoCardEntity(id=", id, ", title=", title, ", description=");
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
        builder.append(", endDate=");
        builder.append(endDate);
        builder.append(", itemSoldCount=");
        builder.append(itemSoldCount);
        builder.append(")");
        return builder.toString();
    }
}
