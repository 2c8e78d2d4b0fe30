/*
 * Holds one group-buy recommendation as GroupBuyRecommendItemJsonAdapter reads it from JSON. The
 * @Json annotations on the constructor map snake_case keys such as promotion_text and is_adult
 * onto camel-case fields. Every field is final and set once in the constructor, so an instance
 * never changes, and copy returns a new instance instead. equals, hashCode and toString each use
 * all nine fields, so items built from the same values compare equal and hash alike.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import factory.BundleFactory;

import handler.ErrorHandler;

import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.BasePriceInfo;

import hashing.HashUtils;

import app.kotlin.Intrinsics;

/**
 * Only promotionText and link are left out of the checkNotNullParameter calls in the constructor
 * and in copy. They are the two fields that hashCode treats as possibly null and that the adapter
 * stores without a null check.
 */
@JsonClass(generateAdapter = true)
public final class GroupBuyRecommendItem {
    public final String id;
    public final String type;
    public final String title;
    public final String description;
    /**
     * Optional text from promotion_text. It is null when the key is absent or holds JSON null.
     */
    public final String promotionText;
    /**
     * Optional link. Like promotionText, it may be null.
     */
    public final LinkV2 link;
    public final Image images;
    public final BasePriceInfo price;
    /**
     * Primitive flag from is_adult, so it always has a value. The adapter still requires the key
     * to be present in the JSON.
     */
    public final boolean isAdult;

    /**
     * The adapter's fromJson and copy both call this with positional arguments. Four neighbouring
     * parameters are Strings, so swapping two of them would still compile; change those calls
     * together with this signature.
     */
    public GroupBuyRecommendItem(@Json(name = "id") String id, @Json(name = "type") String type, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "promotion_text") String promotionText, @Json(name = "link") LinkV2 link, @Json(name = "images") Image images, @Json(name = "price") BasePriceInfo price, @Json(name = "is_adult") boolean isAdult) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("type", type);
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("description", description);
        Intrinsics.checkNotNullParameter("images", images);
        Intrinsics.checkNotNullParameter("price", price);
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.promotionText = promotionText;
        this.link = link;
        this.images = images;
        this.price = price;
        this.isAdult = isAdult;
    }

    /**
     * Builds a fresh item only from its arguments and never reads this instance's fields. Every
     * value, including the ones that stay the same, must be passed in.
     */
    public final GroupBuyRecommendItem copy(@Json(name = "id") String id, @Json(name = "type") String type, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "promotion_text") String promotionText, @Json(name = "link") LinkV2 link, @Json(name = "images") Image images, @Json(name = "price") BasePriceInfo price, @Json(name = "is_adult") boolean isAdult) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("type", type);
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("description", description);
        Intrinsics.checkNotNullParameter("images", images);
        Intrinsics.checkNotNullParameter("price", price);
        return new GroupBuyRecommendItem(id, type, title, description, promotionText, link, images, price, isAdult);
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. isAdult is a
     * primitive, so it is compared last with ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupBuyRecommendItem)) {
            return false;
        }
        GroupBuyRecommendItem groupBuyRecommendItem = (GroupBuyRecommendItem) other;
        if (!Intrinsics.areEqual(this.id, groupBuyRecommendItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, groupBuyRecommendItem.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, groupBuyRecommendItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, groupBuyRecommendItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionText, groupBuyRecommendItem.promotionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, groupBuyRecommendItem.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, groupBuyRecommendItem.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, groupBuyRecommendItem.price)) {
            return false;
        }
        return this.isAdult == groupBuyRecommendItem.isAdult;
    }

    /**
     * Every field that equals compares feeds into the hash, combined step by step with the factor
     * 31, so equal items get equal hashes.
     */
    @Override
    public final int hashCode() {
        int hash = BundleFactory.hashWithString(BundleFactory.hashWithString(BundleFactory.hashWithString(this.id.hashCode() * 31, 31, this.type), 31, this.title), 31, this.description);
        String promotionText = this.promotionText;
        // A null promotionText adds 0 instead of calling hashCode on it; link is handled the same
        // way on the next step.
        int hashCode = (hash + (promotionText == null ? 0 : promotionText.hashCode())) * 31;
        LinkV2 link = this.link;
        int withLink = (hashCode + (link != null ? link.hashCode() : 0)) * 31;
        int withImages = ErrorHandler.hashWithObject(this.images, withLink, 31);
        return Boolean.hashCode(this.isAdult) + ((this.price.hashCode() + withImages) * 31);
    }

    /**
     * Lists the fields as name=value in declaration order. A null promotionText or link is printed
     * as the text null, because StringBuilder.append writes null that way.
     */
    @Override
    public final String toString() {
        StringBuilder builder = ErrorHandler.builderOf("GroupBuyRecommendItem(id=", this.id, ", type=", this.type, ", title=");
        HashUtils.appendAll(builder, this.title, ", description=", this.description, ", promotionText=");
        builder.append(this.promotionText);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", isAdult=");
        return BundleFactory.appendBooleanAndClose(builder, this.isAdult, ")");
    }
}
