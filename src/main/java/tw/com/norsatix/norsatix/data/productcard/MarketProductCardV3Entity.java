/*
 * Holds a product card in a different shape from MarketProductCardV2Entity. Its id and cashback
 * are ints, it has image and category lists, and brand and overlayImage are optional. The
 * constructor and copy throw on a null for any of the ten non-optional references, while brand and
 * overlayImage accept null. equals, hashCode and toString all cover the sixteen fields in
 * declaration order, and hashCode counts a null optional field as 0.
 */
package tw.com.norsatix.norsatix.data.productcard;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashUtils;

import helpers.BundleFactory;

import java.util.List;

import common.ErrorHandler;

import tw.com.norsatix.norsatix.data.badge.TypeBadge;
import tw.com.norsatix.norsatix.data.category.CategoryItemV2;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter makes Moshi use a generated companion adapter named after this class instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
public final class MarketProductCardV3Entity {

    /**
     * A primitive int, unlike the string id of MarketProductCardV2Entity, so equals compares it
     * with !=.
     */
    public final int id;

    public final String name;

    public final LinkV2 link;

    public final List<Image> images;
    public final boolean isAdult;
    public final int soldCount;

    public final PriceInfo price;

    public final List<ProductOptionV3> options;
    /**
     * May be null. The constructor does not check it and hashCode guards it.
     */
    public final CategoryItemV2 brand;

    public final List<CategoryItemV2> branches;

    public final List<CategoryItemV2> mainCategories;

    public final List<CategoryItemV2> subCategories;
    /**
     * A primitive int with no default, so it is required like soldCount and id.
     */
    public final int cashback;

    public final String promotionText;

    public final List<TypeBadge> badges;
    /**
     * The second nullable field, also left unchecked and guarded in hashCode.
     */
    public final OverlayImage overlayImage;

    public MarketProductCardV3Entity(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "link") LinkV2 link, @Json(name = "images") List<Image> images, @Json(name = "is_adult") boolean isAdult, @Json(name = "sold_count") int soldCount, @Json(name = "price") PriceInfo price, @Json(name = "options") List<ProductOptionV3> options, @Json(name = "brand") CategoryItemV2 brand, @Json(name = "branches") List<CategoryItemV2> branches, @Json(name = "main_categories") List<CategoryItemV2> mainCategories, @Json(name = "sub_categories") List<CategoryItemV2> subCategories, @Json(name = "cashback") int cashback, @Json(name = "promotion_text") String promotionText, @Json(name = "badges") List<TypeBadge> badges, @Json(name = "overlay_image") OverlayImage overlayImage) {
        // There are ten checks here. id, isAdult, soldCount and cashback are primitives, and brand
        // and overlayImage are left out on purpose because they may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(branches, "branches");
        Intrinsics.checkNotNullParameter(mainCategories, "mainCategories");
        Intrinsics.checkNotNullParameter(subCategories, "subCategories");
        Intrinsics.checkNotNullParameter(promotionText, "promotionText");
        Intrinsics.checkNotNullParameter(badges, "badges");
        this.id = id;
        this.name = name;
        this.link = link;
        this.images = images;
        this.isAdult = isAdult;
        this.soldCount = soldCount;
        this.price = price;
        this.options = options;
        this.brand = brand;
        this.branches = branches;
        this.mainCategories = mainCategories;
        this.subCategories = subCategories;
        this.cashback = cashback;
        this.promotionText = promotionText;
        this.badges = badges;
        this.overlayImage = overlayImage;
    }

    /**
     * Builds a new instance through the constructor with the same ten null checks, so brand and
     * overlayImage can still be passed as null.
     */
    public final MarketProductCardV3Entity copy(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "link") LinkV2 link, @Json(name = "images") List<Image> images, @Json(name = "is_adult") boolean isAdult, @Json(name = "sold_count") int soldCount, @Json(name = "price") PriceInfo price, @Json(name = "options") List<ProductOptionV3> options, @Json(name = "brand") CategoryItemV2 brand, @Json(name = "branches") List<CategoryItemV2> branches, @Json(name = "main_categories") List<CategoryItemV2> mainCategories, @Json(name = "sub_categories") List<CategoryItemV2> subCategories, @Json(name = "cashback") int cashback, @Json(name = "promotion_text") String promotionText, @Json(name = "badges") List<TypeBadge> badges, @Json(name = "overlay_image") OverlayImage overlayImage) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(branches, "branches");
        Intrinsics.checkNotNullParameter(mainCategories, "mainCategories");
        Intrinsics.checkNotNullParameter(subCategories, "subCategories");
        Intrinsics.checkNotNullParameter(promotionText, "promotionText");
        Intrinsics.checkNotNullParameter(badges, "badges");
        return new MarketProductCardV3Entity(id, name, link, images, isAdult, soldCount, price, options, brand, branches, mainCategories, subCategories, cashback, promotionText, badges, overlayImage);
    }

    /**
     * Compares all sixteen fields in declaration order and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketProductCardV3Entity)) {
            return false;
        }
        MarketProductCardV3Entity marketProductCardV3Entity = (MarketProductCardV3Entity) obj;
        if (this.id != marketProductCardV3Entity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, marketProductCardV3Entity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, marketProductCardV3Entity.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, marketProductCardV3Entity.images)) {
            return false;
        }
        if (this.isAdult != marketProductCardV3Entity.isAdult) {
            return false;
        }
        if (this.soldCount != marketProductCardV3Entity.soldCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, marketProductCardV3Entity.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, marketProductCardV3Entity.options)) {
            return false;
        }
        // areEqual accepts null on either side, so two cards that both have no brand compare as
        // equal here.
        if (!Intrinsics.areEqual(this.brand, marketProductCardV3Entity.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branches, marketProductCardV3Entity.branches)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainCategories, marketProductCardV3Entity.mainCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategories, marketProductCardV3Entity.subCategories)) {
            return false;
        }
        if (this.cashback != marketProductCardV3Entity.cashback) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionText, marketProductCardV3Entity.promotionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, marketProductCardV3Entity.badges)) {
            return false;
        }
        // overlayImage may be null on either side, which areEqual handles.
        if (!Intrinsics.areEqual(this.overlayImage, marketProductCardV3Entity.overlayImage)) {
            return false;
        }
        return true;
    }

    /**
     * Built in four steps so that the two nullable fields can be null-guarded between the helper
     * chains.
     */
    @Override
    public final int hashCode() {
        // The first step seeds with the hash of id times 31 and folds name, link, images, isAdult,
        // soldCount, price and options in that order.
        int i = BundleFactory.mixListHash((this.price.hashCode() + HashUtils.mixIntHash(this.soldCount, HashUtils.mixBooleanHash(BundleFactory.mixListHash(ErrorHandler.mixLinkHash(this.link, BundleFactory.mixStringHash(Integer.hashCode(this.id) * 31, 31, this.name), 31), 31, this.images), 31, this.isAdult), 31)) * 31, 31, this.options);
        // Copied to a local so the null test and the hashCode call read the same value.
        CategoryItemV2 brand = this.brand;
        // A null brand adds 0 before the multiply by 31. If i were 2, a null brand would pass 62
        // on to the branches step.
        int i2 = BundleFactory.mixListHash(BundleFactory.mixListHash(BundleFactory.mixListHash((i + (brand == null ? 0 : brand.hashCode())) * 31, 31, this.branches), 31, this.mainCategories), 31, this.subCategories);
        // Folds cashback, promotionText and badges into the running value in declaration order.
        int h = BundleFactory.mixListHash(BundleFactory.mixStringHash(HashUtils.mixIntHash(this.cashback, i2, 31), 31, this.promotionText), 31, this.badges);
        OverlayImage overlayImage = this.overlayImage;
        // The last field is added without a further multiply, and a null overlayImage adds 0.
        return h + (overlayImage == null ? 0 : overlayImage.hashCode());
    }

    /**
     * Nullable fields print as the text null through StringBuilder.append.
     */
    @Override
    public final String toString() {
        // Starts the label, and the calls that follow add each field in declaration order. The
        // final ")" closes it.
        StringBuilder sb = new StringBuilder("MarketProductCardV3Entity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", isAdult=");
        sb.append(this.isAdult);
        sb.append(", soldCount=");
        sb.append(this.soldCount);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", branches=");
        sb.append(this.branches);
        sb.append(", mainCategories=");
        sb.append(this.mainCategories);
        sb.append(", subCategories=");
        sb.append(this.subCategories);
        sb.append(", cashback=");
        sb.append(this.cashback);
        sb.append(", promotionText=");
        sb.append(this.promotionText);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", overlayImage=");
        sb.append(this.overlayImage);
        sb.append(")");
        return sb.toString();
    }
}
