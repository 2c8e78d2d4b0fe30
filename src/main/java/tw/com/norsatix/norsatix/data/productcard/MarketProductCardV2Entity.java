/*
 * Holds one decoded product card as an immutable value, with each field bound to a snake_case JSON
 * key through the constructor parameters. The constructor and copy reject a null reference
 * argument, so every reference field can be read without a null test. equals, hashCode and
 * toString each cover all twelve fields in declaration order, so the object can be compared and
 * used as a hash key by content. Moshi's generated adapter in the next file creates instances only
 * through the constructor.
 */
package tw.com.norsatix.norsatix.data.productcard;

import hashing.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import java.util.List;

import common.ErrorHandler;

import tw.com.norsatix.norsatix.data.badge.BadgeV3;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter makes Moshi look for the companion class MarketProductCardV2EntityJsonAdapter
 * instead of reading fields by reflection.
 */
@JsonClass(generateAdapter = true)
public final class MarketProductCardV2Entity {

    public final String id;
    public final String title;

    public final String promotionText;
    /**
     * Read from the JSON key is_adult and required, because the adapter reports a missing property
     * when the key is absent.
     */
    public final boolean isAdult;

    public final PriceInfo priceInfo;

    public final Image image;
    public final LinkV2 link;

    public final List<ProductOptionV3> optionInfoList;

    public final List<BadgeV3> badgeList;

    public final CategoryV3 category;
    /**
     * A primitive int with no default, so the key item_sold_count has to be present in the JSON
     * for a card to be built.
     */
    public final int itemSoldCount;

    public final String brandName;

    public MarketProductCardV2Entity(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "promotion_text") String promotionText, @Json(name = "is_adult") boolean isAdult, @Json(name = "price") PriceInfo priceInfo, @Json(name = "image") Image image, @Json(name = "link") LinkV2 link, @Json(name = "options") List<ProductOptionV3> optionInfoList, @Json(name = "badges") List<BadgeV3> badgeList, @Json(name = "category") CategoryV3 category, @Json(name = "item_sold_count") int itemSoldCount, @Json(name = "brand_name") String brandName) {
        // Each reference parameter is checked in order and the first null one throws with its
        // parameter name. Only the boolean and the int skip this check, because they cannot be
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(promotionText, "promotionText");
        Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(optionInfoList, "optionInfoList");
        Intrinsics.checkNotNullParameter(badgeList, "badgeList");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(brandName, "brandName");
        this.id = id;
        this.title = title;
        this.promotionText = promotionText;
        this.isAdult = isAdult;
        this.priceInfo = priceInfo;
        this.image = image;
        this.link = link;
        this.optionInfoList = optionInfoList;
        this.badgeList = badgeList;
        this.category = category;
        this.itemSoldCount = itemSoldCount;
        this.brandName = brandName;
    }

    /**
     * Takes every field explicitly and builds a new instance through the constructor, so a copy
     * gets the same null checks and the original is left unchanged.
     */
    public final MarketProductCardV2Entity copy(@Json(name = "id") String id, @Json(name = "title") String title, @Json(name = "promotion_text") String promotionText, @Json(name = "is_adult") boolean isAdult, @Json(name = "price") PriceInfo priceInfo, @Json(name = "image") Image image, @Json(name = "link") LinkV2 link, @Json(name = "options") List<ProductOptionV3> optionInfoList, @Json(name = "badges") List<BadgeV3> badgeList, @Json(name = "category") CategoryV3 category, @Json(name = "item_sold_count") int itemSoldCount, @Json(name = "brand_name") String brandName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(promotionText, "promotionText");
        Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(optionInfoList, "optionInfoList");
        Intrinsics.checkNotNullParameter(badgeList, "badgeList");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(brandName, "brandName");
        return new MarketProductCardV2Entity(id, title, promotionText, isAdult, priceInfo, image, link, optionInfoList, badgeList, category, itemSoldCount, brandName);
    }

    /**
     * Fields are compared in declaration order and the method returns false at the first
     * difference. Two cards that differ only in itemSoldCount, such as 5 and 6, are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketProductCardV2Entity)) {
            return false;
        }
        MarketProductCardV2Entity marketProductCardV2Entity = (MarketProductCardV2Entity) other;
        // Intrinsics.areEqual is a null-tolerant equals, and for the lists it defers to
        // List.equals, which compares elements in order.
        if (!Intrinsics.areEqual(this.id, marketProductCardV2Entity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, marketProductCardV2Entity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionText, marketProductCardV2Entity.promotionText)) {
            return false;
        }
        // The primitives are compared with != directly because they have no equals to call.
        if (this.isAdult != marketProductCardV2Entity.isAdult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceInfo, marketProductCardV2Entity.priceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, marketProductCardV2Entity.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, marketProductCardV2Entity.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionInfoList, marketProductCardV2Entity.optionInfoList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeList, marketProductCardV2Entity.badgeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, marketProductCardV2Entity.category)) {
            return false;
        }
        if (this.itemSoldCount != marketProductCardV2Entity.itemSoldCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandName, marketProductCardV2Entity.brandName)) {
            return false;
        }
        return true;
    }

    /**
     * Folds all twelve fields, the same set that equals uses, so equal cards get equal hash codes.
     * The fields are dereferenced without a null test, which depends on the constructor having
     * rejected nulls.
     */
    @Override
    public final int hashCode() {
        // Read from the innermost call outwards: id's hash times 31 is the seed, and each helper
        // call passes the running value along with 31 and the next field, in declaration order
        // from title to brandName.
        return this.brandName.hashCode() + HashUtils.mixIntHash(this.itemSoldCount, (this.category.hashCode() + BundleFactory.mixListHash(BundleFactory.mixListHash(ErrorHandler.mixLinkHash(this.link, ErrorHandler.mixImageHash(this.image, (this.priceInfo.hashCode() + HashUtils.mixBooleanHash(BundleFactory.mixStringHash(BundleFactory.mixStringHash(this.id.hashCode() * 31, 31, this.title), 31, this.promotionText), 31, this.isAdult)) * 31, 31), 31), 31, this.optionInfoList), 31, this.badgeList)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The helper returns a builder that already holds the class label and the first three
        // parts. The calls that follow add the remaining fields in declaration order.
        StringBuilder sb = ErrorHandler.builderOf("MarketProductCardV2Entity(id=", this.id, ", title=", this.title, ", promotionText=");
        sb.append(this.promotionText);
        sb.append(", isAdult=");
        sb.append(this.isAdult);
        sb.append(", priceInfo=");
        sb.append(this.priceInfo);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", optionInfoList=");
        sb.append(this.optionInfoList);
        sb.append(", badgeList=");
        sb.append(this.badgeList);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", itemSoldCount=");
        sb.append(this.itemSoldCount);
        sb.append(", brandName=");
        sb.append(this.brandName);
        // Closes the parenthesis opened in the label, so the output reads as
        // MarketProductCardV2Entity(id=..., ..., brandName=...).
        sb.append(")");
        return sb.toString();
    }
}
