/*
 * Immutable value type for one item of a market heartbeat feed, carrying product data such as
 * title, brand, price, images, badges, purchase options, category and counts. Moshi maps each
 * constructor parameter to the snake_case JSON key in its @Json annotation.
 * HeartbeatDataInfoJsonAdapter first checks that the required keys were seen and then calls the
 * constructor. copy, equals, hashCode and toString work over all eighteen fields, giving the type
 * value semantics. Serializable lets instances go wherever Java serialization is used.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import f2.DataClassOutlines;

import java.io.Serializable;
import java.util.List;

import mh.GeneratedCodeOutlines;

import tw.com.norsatix.norsatix.data.badge.Badge;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.BasePriceInfo;
import tw.com.norsatix.norsatix.data.product.ProductOptionV2;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class HeartbeatDataInfo implements Serializable {
    public final List<Badge> badges;
    public final CategoryV3 category;
    public final String coverMask;
    public final String description;
    /**
     * Holds a single Image object read from the JSON key "images". It is required.
     */
    public final Image images;
    /**
     * Primitive, so it can never be null. The adapter reads it as a boxed Boolean first so that a
     * missing "is_adult" can be detected.
     */
    public final boolean isAdult;
    /**
     * Null when "item_sold_count" is absent or null.
     */
    public final Integer itemSoldCount;
    public final LinkV2 link;
    public final String brand;
    public final String id;
    public final String title;
    /**
     * May be null when "options" is absent or null, unlike the two badge lists.
     */
    public final List<ProductOptionV2> options;
    public final BasePriceInfo price;
    public final String promotionText;
    /**
     * Second badge list, read from "rectangle_badges". It is required like badges, though nothing
     * stops it from being empty.
     */
    public final List<Badge> rectBadges;
    public final Integer reviewCount;
    /**
     * Kept as a String, not a number, just as it appears under "review_rating". It may be null.
     */
    public final String reviewRating;
    public final String type;

    /**
     * Ten parameters are passed by name to j_2.f before any field is assigned: id, type, title,
     * description, images, price, badges, rectBadges, promotionText and coverMask. The same ten
     * are the ones HeartbeatDataInfoJsonAdapter refuses to leave null. brand, link, reviewCount,
     * reviewRating, options, category and itemSoldCount are stored as given and may be null.
     */
    public HeartbeatDataInfo(@Json(name = "id") String id, @Json(name = "type") String type, @Json(name = "title") String title, @Json(name = "brand") String brand, @Json(name = "description") String description, @Json(name = "link") LinkV2 link, @Json(name = "images") Image images, @Json(name = "price") BasePriceInfo price, @Json(name = "review_count") Integer reviewCount, @Json(name = "review_rating") String reviewRating, @Json(name = "badges") List<Badge> badges, @Json(name = "rectangle_badges") List<Badge> rectBadges, @Json(name = "options") List<ProductOptionV2> options, @Json(name = "promotion_text") String promotionText, @Json(name = "category") CategoryV3 category, @Json(name = "item_sold_count") Integer itemSoldCount, @Json(name = "cover_mask") String coverMask, @Json(name = "is_adult") boolean isAdult) {
        j_2.f("id", id);
        j_2.f("type", type);
        j_2.f("title", title);
        j_2.f("description", description);
        j_2.f("images", images);
        j_2.f("price", price);
        j_2.f("badges", badges);
        j_2.f("rectBadges", rectBadges);
        j_2.f("promotionText", promotionText);
        j_2.f("coverMask", coverMask);
        this.id = id;
        this.type = type;
        this.title = title;
        this.brand = brand;
        this.description = description;
        this.link = link;
        this.images = images;
        this.price = price;
        this.reviewCount = reviewCount;
        this.reviewRating = reviewRating;
        this.badges = badges;
        this.rectBadges = rectBadges;
        this.options = options;
        this.promotionText = promotionText;
        this.category = category;
        this.itemSoldCount = itemSoldCount;
        this.coverMask = coverMask;
        this.isAdult = isAdult;
    }

    /**
     * Repeats the constructor's ten j_2.f calls and returns a new instance, leaving this one
     * unchanged. Every argument must be supplied, including the ones that keep their current
     * value.
     */
    public final HeartbeatDataInfo copy(@Json(name = "id") String id, @Json(name = "type") String type, @Json(name = "title") String title, @Json(name = "brand") String brand, @Json(name = "description") String description, @Json(name = "link") LinkV2 link, @Json(name = "images") Image images, @Json(name = "price") BasePriceInfo price, @Json(name = "review_count") Integer reviewCount, @Json(name = "review_rating") String reviewRating, @Json(name = "badges") List<Badge> badges, @Json(name = "rectangle_badges") List<Badge> rectBadges, @Json(name = "options") List<ProductOptionV2> options, @Json(name = "promotion_text") String promotionText, @Json(name = "category") CategoryV3 category, @Json(name = "item_sold_count") Integer itemSoldCount, @Json(name = "cover_mask") String coverMask, @Json(name = "is_adult") boolean isAdult) {
        j_2.f("id", id);
        j_2.f("type", type);
        j_2.f("title", title);
        j_2.f("description", description);
        j_2.f("images", images);
        j_2.f("price", price);
        j_2.f("badges", badges);
        j_2.f("rectBadges", rectBadges);
        j_2.f("promotionText", promotionText);
        j_2.f("coverMask", coverMask);
        return new HeartbeatDataInfo(id, type, title, brand, description, link, images, price, reviewCount, reviewRating, badges, rectBadges, options, promotionText, category, itemSoldCount, coverMask, isAdult);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeartbeatDataInfo)) {
            return false;
        }
        HeartbeatDataInfo heartbeatDataInfo = (HeartbeatDataInfo) obj;
        // The seventeen reference fields go through j_2.a in declaration order and isAdult is
        // compared with ==. The first mismatch returns false. Each list field is passed to j_2.a
        // as a whole list.
        if (!j_2.a(this.id, heartbeatDataInfo.id) || !j_2.a(this.type, heartbeatDataInfo.type) || !j_2.a(this.title, heartbeatDataInfo.title) || !j_2.a(this.brand, heartbeatDataInfo.brand) || !j_2.a(this.description, heartbeatDataInfo.description) || !j_2.a(this.link, heartbeatDataInfo.link) || !j_2.a(this.images, heartbeatDataInfo.images) || !j_2.a(this.price, heartbeatDataInfo.price) || !j_2.a(this.reviewCount, heartbeatDataInfo.reviewCount) || !j_2.a(this.reviewRating, heartbeatDataInfo.reviewRating) || !j_2.a(this.badges, heartbeatDataInfo.badges) || !j_2.a(this.rectBadges, heartbeatDataInfo.rectBadges) || !j_2.a(this.options, heartbeatDataInfo.options) || !j_2.a(this.promotionText, heartbeatDataInfo.promotionText) || !j_2.a(this.category, heartbeatDataInfo.category) || !j_2.a(this.itemSoldCount, heartbeatDataInfo.itemSoldCount) || !j_2.a(this.coverMask, heartbeatDataInfo.coverMask) || this.isAdult != heartbeatDataInfo.isAdult) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, multiplying the running total by 31 before each
        // next field, so field order changes the result. id and price are dereferenced with no
        // null test. brand, link, reviewCount, reviewRating, options, category and itemSoldCount
        // add 0 when null.
        int titleHash = DataClassOutlines.addStringHash(DataClassOutlines.addStringHash(this.id.hashCode() * 31, 31, this.type), 31, this.title);
        String brand = this.brand;
        int descriptionHash = DataClassOutlines.addStringHash((titleHash + (brand == null ? 0 : brand.hashCode())) * 31, 31, this.description);
        LinkV2 linkV2 = this.link;
        // Example: with descriptionHash 10 and a null link, linkHash is (10 + 0) * 31 = 310.
        int linkHash = (descriptionHash + (linkV2 == null ? 0 : linkV2.hashCode())) * 31;
        int imagesHash = GeneratedCodeOutlines.hashStep(this.images, linkHash, 31);
        int priceHash = (this.price.hashCode() + imagesHash) * 31;
        Integer reviewCount = this.reviewCount;
        int reviewCountHash = (priceHash + (reviewCount == null ? 0 : reviewCount.hashCode())) * 31;
        String reviewRating = this.reviewRating;
        int badgesHash = DataClassOutlines.addListHash(DataClassOutlines.addListHash((reviewCountHash + (reviewRating == null ? 0 : reviewRating.hashCode())) * 31, 31, this.badges), 31, this.rectBadges);
        List<ProductOptionV2> productOptions = this.options;
        int promotionTextHash = DataClassOutlines.addStringHash((badgesHash + (productOptions == null ? 0 : productOptions.hashCode())) * 31, 31, this.promotionText);
        CategoryV3 categoryV3 = this.category;
        int categoryHash = (promotionTextHash + (categoryV3 == null ? 0 : categoryV3.hashCode())) * 31;
        Integer itemSoldCount = this.itemSoldCount;
        int coverMaskHash = DataClassOutlines.addStringHash((categoryHash + (itemSoldCount == null ? 0 : itemSoldCount.hashCode())) * 31, 31, this.coverMask);
        // isAdult is added last, with no further multiplication by 31.
        return Boolean.hashCode(this.isAdult) + coverMaskHash;
    }

    @Override
    public final String toString() {
        // Produces "HeartbeatDataInfo(id=…, type=…, …, isAdult=…)" listing all eighteen fields in
        // constructor order. The two helper calls receive the labels and values from id through
        // brand. Each later field is appended as a label and value pair, and the text ends with
        // ")".
        StringBuilder builder = GeneratedCodeOutlines.startToString("HeartbeatDataInfo(id=", this.id, ", type=", this.type, ", title=");
        textappend.TextAppend.append(builder, this.title, ", brand=", this.brand, ", description=");
        builder.append(this.description);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", reviewCount=");
        builder.append(this.reviewCount);
        builder.append(", reviewRating=");
        builder.append(this.reviewRating);
        builder.append(", badges=");
        builder.append(this.badges);
        builder.append(", rectBadges=");
        builder.append(this.rectBadges);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(", promotionText=");
        builder.append(this.promotionText);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", itemSoldCount=");
        builder.append(this.itemSoldCount);
        builder.append(", coverMask=");
        builder.append(this.coverMask);
        builder.append(", isAdult=");
        builder.append(this.isAdult);
        builder.append(")");
        return builder.toString();
    }
}
