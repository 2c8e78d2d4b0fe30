/*
 * Holds one group-buy card read from a JSON object: an id, link, title, description, image, sold
 * count, review and price, each final and set once by the constructor. Moshi builds it through
 * GroupBuyCardEntityJsonAdapter, which maps the snake_case keys in the @Json annotations onto
 * these fields. That adapter rejects input where any field other than link or image is absent or
 * null. equals, hashCode and toString cover all eight fields, so two cards with the same values
 * behave as one in sets and as map keys.
 */
package tw.com.norsatix.norsatix.data.groupbuy;

import java.util.Objects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

@JsonClass(generateAdapter = true)
public final class GroupBuyCardEntity {
    public final String id;

    public final LinkV2 linkV2;

    public final String title;

    public final String richDescription;

    public final Image image;

    /**
     * Primitive, so it cannot be null. equals compares it with != and hashCode adds
     * Integer.hashCode of it, which is the value itself.
     */
    public final int itemSoldCount;

    public final ReviewInfo reviewInfo;

    public final RichPriceInfo priceInfo;

    public GroupBuyCardEntity(@Json(name = "id") String id, @Json(name = "link") LinkV2 linkV2,
                              @Json(name = "title") String title, @Json(name = "description") String richDescription, @Json(name = "image") Image image, @Json(name = "item_sold_count") int itemSoldCount, @Json(name = "review") ReviewInfo reviewInfo, @Json(name = "price") RichPriceInfo priceInfo) {
        this.id = id;
        this.linkV2 = linkV2;
        this.title = title;
        this.richDescription = richDescription;
        this.image = image;
        this.itemSoldCount = itemSoldCount;
        this.reviewInfo = reviewInfo;
        this.priceInfo = priceInfo;
    }

    /**
     * Builds a new instance from the eight arguments alone; nothing is taken from this object, so
     * unchanged fields must be passed again as well.
     */
    public final GroupBuyCardEntity copy(@Json(name = "id") String id, @Json(name = "link") LinkV2 linkV2, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "image") Image image, @Json(name = "item_sold_count") int itemSoldCount, @Json(name = "review") ReviewInfo reviewInfo, @Json(name = "price") RichPriceInfo richPriceInfo) {
        return new GroupBuyCardEntity(id, linkV2, title, description, image, itemSoldCount, reviewInfo, richPriceInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a separate
        // check.
        if (!(obj instanceof GroupBuyCardEntity)) {
            return false;
        }
        GroupBuyCardEntity groupBuyCardEntity = (GroupBuyCardEntity) obj;
        if (!Objects.equals(this.id, groupBuyCardEntity.id) || !Objects.equals(this.linkV2, groupBuyCardEntity.linkV2) || !Objects.equals(this.title, groupBuyCardEntity.title) || !Objects.equals(this.richDescription, groupBuyCardEntity.richDescription) || !Objects.equals(this.image, groupBuyCardEntity.image) || this.itemSoldCount != groupBuyCardEntity.itemSoldCount || !Objects.equals(this.reviewInfo, groupBuyCardEntity.reviewInfo) || !Objects.equals(this.priceInfo, groupBuyCardEntity.priceInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 chain. id, title,
        // richDescription, reviewInfo and priceInfo are dereferenced without a check, so they must
        // be non-null; the adapter refuses null for each of them on every object it reads. linkV2
        // and image count as 0 when null.
        int hashCode = this.id.hashCode() * 31;
        LinkV2 linkV2 = this.linkV2;
        int hashCode2 = (hashCode + (linkV2 == null ? 0 : linkV2.hashCode())) * 31;
        int hashCode3 = (hashCode2 + this.title.hashCode()) * 31;
        int hashCode4 = (hashCode3 + this.richDescription.hashCode()) * 31;
        Image image = this.image;
        int hashCode5 = (hashCode4 + (image != null ? image.hashCode() : 0)) * 31;
        // Integer.hashCode returns the int unchanged, so a card with 12 sold adds 12 here before
        // the next multiply by 31.
        int hashCode6 = (hashCode5 + Integer.hashCode(this.itemSoldCount)) * 31;
        int hashCode7 = (this.reviewInfo.hashCode() + hashCode6) * 31;
        return this.priceInfo.hashCode() + hashCode7;
    }

    @Override
    public final String toString() {
        return "GroupBuyCardEntity(id=" + this.id + ", link=" + this.linkV2 + ", title=" + this.title + ", description=" + this.richDescription + ", image=" + this.image + ", itemSoldCount=" + this.itemSoldCount + ", review=" + this.reviewInfo + ", priceInfo=" + this.priceInfo + ")";
    }
}
