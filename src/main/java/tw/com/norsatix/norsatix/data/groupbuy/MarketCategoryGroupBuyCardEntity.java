/*
 * Holds one group-buy card as listed in a market category, the element type of the data list in
 * GroupBuysV2Result. It uses the same eight JSON keys as GroupBuyCardEntity but a different
 * constructor order: id, title, description, link, price, review, image, then the sold count.
 * Instances are immutable; equals, hashCode and toString cover all eight fields, and equals and
 * hashCode fold them in that same order.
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
public final class MarketCategoryGroupBuyCardEntity {
    public final String id;

    public final String title;

    public final String description;

    public final LinkV2 link;

    public final RichPriceInfo priceInfo;

    public final ReviewInfo review;

    public final Image image;

    /**
     * Primitive, so it is always present and equals compares it directly.
     */
    public final int itemSoldCount;

    /**
     * hashCode dereferences id, title and description without a check, so these must be
     * non-null. link, price, review and image may be null.
     */
    public MarketCategoryGroupBuyCardEntity(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "description") String richDescription,
                                            @Json(name = "link") LinkV2 linkV2, @Json(name = "price") RichPriceInfo priceInfo, @Json(name = "review") ReviewInfo reviewInfo,
                                            @Json(name = "image") Image image, @Json(name = "item_sold_count") int itemSoldCount) {
        this.id = id;
        this.title = title;
        this.description = richDescription;
        this.link = linkV2;
        this.priceInfo = priceInfo;
        this.review = reviewInfo;
        this.image = image;
        this.itemSoldCount = itemSoldCount;
    }

    /**
     * Arguments follow this class's constructor order, which differs from GroupBuyCardEntity.copy,
     * so calls moved between the two classes must be reordered.
     */
    public final MarketCategoryGroupBuyCardEntity copy(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "link") LinkV2 linkV2, @Json(name = "price") RichPriceInfo richPriceInfo, @Json(name = "review") ReviewInfo reviewInfo, @Json(name = "image") Image image, @Json(name = "item_sold_count") int itemSoldCount) {
        return new MarketCategoryGroupBuyCardEntity(id, title, description, linkV2, richPriceInfo, reviewInfo, image, itemSoldCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketCategoryGroupBuyCardEntity)) {
            return false;
        }
        MarketCategoryGroupBuyCardEntity marketCategoryGroupBuyCardEntity = (MarketCategoryGroupBuyCardEntity) obj;
        // Objects.equals treats two nulls as equal, so cards that both lack a link, price, review
        // or image can still be equal.
        if (!Objects.equals(this.id, marketCategoryGroupBuyCardEntity.id) || !Objects.equals(this.title, marketCategoryGroupBuyCardEntity.title) || !Objects.equals(this.description, marketCategoryGroupBuyCardEntity.description) || !Objects.equals(this.link, marketCategoryGroupBuyCardEntity.link) || !Objects.equals(this.priceInfo, marketCategoryGroupBuyCardEntity.priceInfo) || !Objects.equals(this.review, marketCategoryGroupBuyCardEntity.review) || !Objects.equals(this.image, marketCategoryGroupBuyCardEntity.image) || this.itemSoldCount != marketCategoryGroupBuyCardEntity.itemSoldCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fieldHash;
        // Starts the multiply-by-31 chain with the three required strings. If id, title and
        // description hashed to 1, 2 and 3, this gives ((1*31+2)*31+3)*31 = 31806.
        int result = (((this.id.hashCode() * 31 + this.title.hashCode()) * 31) + this.description.hashCode()) * 31;
        LinkV2 linkV2 = this.link;
        // imageHash starts at 0 so a null image adds nothing. fieldHash is reused for link, price
        // and review in turn, and each branch sets it, so no value carries over from the previous
        // field.
        int imageHash = 0;
        if (linkV2 == null) {
            fieldHash = 0;
        } else {
            fieldHash = linkV2.hashCode();
        }
        int afterLink = (result + fieldHash) * 31;
        RichPriceInfo richPriceInfo = this.priceInfo;
        if (richPriceInfo == null) {
            fieldHash = 0;
        } else {
            fieldHash = richPriceInfo.hashCode();
        }
        int afterPrice = (afterLink + fieldHash) * 31;
        ReviewInfo reviewInfo = this.review;
        if (reviewInfo == null) {
            fieldHash = 0;
        } else {
            fieldHash = reviewInfo.hashCode();
        }
        int afterReview = (afterPrice + fieldHash) * 31;
        Image image = this.image;
        if (image != null) {
            imageHash = image.hashCode();
        }
        // The count is added last with no further multiply. With link, price, review and image all
        // null and R the value from the first step, the hash is R times 31 to the fourth power
        // plus the count, wrapping on int overflow.
        return Integer.hashCode(this.itemSoldCount) + ((afterReview + imageHash) * 31);
    }

    @Override
    public final String toString() {
        // Gives the same name=value layout as the other classes' toString; StringBuilder.append
        // prints a null field as "null".
        StringBuilder builder = new StringBuilder("MarketCategoryGroupBuyCardEntity(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", priceInfo=");
        builder.append(this.priceInfo);
        builder.append(", review=");
        builder.append(this.review);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", itemSoldCount=");
        builder.append(this.itemSoldCount);
        builder.append(")");
        return builder.toString();
    }
}
