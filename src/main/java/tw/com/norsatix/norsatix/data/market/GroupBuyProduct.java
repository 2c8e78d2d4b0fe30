/*
 * Holds one group-buy product as Moshi reads it from JSON, with each constructor parameter's JSON
 * key given by its @Json annotation; GroupBuyProductJsonAdapter builds instances through the
 * sixteen-argument constructor. Every field except groupPromotion is final and set once in the
 * constructor. groupPromotion is assigned afterwards and is left out of copy, equals, hashCode and
 * toString. brand and overlayImage are the only object parameters not passed to Intrinsics.f, and
 * equals and hashCode both handle them being null.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import errors.ErrorHandler;

import tw.com.norsatix.norsatix.data.badge.TypeBadge;
import tw.com.norsatix.norsatix.data.category.CategoryItemV2;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GroupBuyProduct {
    public final int id;
    public final String name;
    public final LinkV2 link;
    public final List<Image> images;
    public final boolean isAdult;
    public final int soldCount;
    public final PriceInfo price;
    public final List<ProductOptionV3> options;
    public final CategoryItemV2 brand;
    public final List<CategoryItemV2> branches;
    public final List<CategoryItemV2> mainCategories;
    public final List<CategoryItemV2> subCategories;
    public final int cashback;
    public final String promotionText;
    public final List<TypeBadge> badges;
    /**
     * Not a constructor parameter: it stays null unless assigned after construction, as the JSON
     * adapter does when the groupPromotion key is present. Because equals and hashCode ignore it,
     * two products that differ only here still compare equal.
     */
    public String groupPromotion;
    public final OverlayImage overlayImage;

    /**
     * The primitive parameters id, isAdult, soldCount and cashback cannot be null, so they need no
     * check; the lists are stored as the same references that were passed in.
     */
    public GroupBuyProduct(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "link") LinkV2 link, @Json(name = "images") List<Image> images, @Json(name = "is_adult") boolean isAdult, @Json(name = "sold_count") int soldCount, @Json(name = "price") PriceInfo price, @Json(name = "options") List<ProductOptionV3> options, @Json(name = "brand") CategoryItemV2 brand, @Json(name = "branches") List<CategoryItemV2> branches, @Json(name = "main_categories") List<CategoryItemV2> mainCategories, @Json(name = "sub_categories") List<CategoryItemV2> subCategories, @Json(name = "cashback") int cashback, @Json(name = "promotion_text") String promotionText, @Json(name = "badges") List<TypeBadge> badges, @Json(name = "overlay_image") OverlayImage overlayImage) {
        Intrinsics.f("name", name);

        Intrinsics.f("link", link);
        Intrinsics.f("images", images);
        Intrinsics.f("price", price);
        Intrinsics.f("options", options);
        Intrinsics.f("branches", branches);
        Intrinsics.f("mainCategories", mainCategories);
        Intrinsics.f("subCategories", subCategories);
        Intrinsics.f("promotionText", promotionText);
        Intrinsics.f("badges", badges);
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
     * Builds a fresh instance from the arguments alone; groupPromotion is not a parameter, so the
     * result's groupPromotion is null whatever this instance holds.
     */
    public final GroupBuyProduct copy(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "link") LinkV2 link, @Json(name = "images") List<Image> images, @Json(name = "is_adult") boolean isAdult, @Json(name = "sold_count") int soldCount, @Json(name = "price") PriceInfo price, @Json(name = "options") List<ProductOptionV3> options, @Json(name = "brand") CategoryItemV2 brand, @Json(name = "branches") List<CategoryItemV2> branches, @Json(name = "main_categories") List<CategoryItemV2> mainCategories, @Json(name = "sub_categories") List<CategoryItemV2> subCategories, @Json(name = "cashback") int cashback, @Json(name = "promotion_text") String promotionText, @Json(name = "badges") List<TypeBadge> badges, @Json(name = "overlay_image") OverlayImage overlayImage) {
        Intrinsics.f("name", name);
        Intrinsics.f("link", link);
        Intrinsics.f("images", images);
        Intrinsics.f("price", price);
        Intrinsics.f("options", options);
        Intrinsics.f("branches", branches);
        Intrinsics.f("mainCategories", mainCategories);
        Intrinsics.f("subCategories", subCategories);
        Intrinsics.f("promotionText", promotionText);
        Intrinsics.f("badges", badges);
        return new GroupBuyProduct(id, name, link, images, isAdult, soldCount, price, options, brand, branches, mainCategories, subCategories, cashback, promotionText, badges, overlayImage);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without reaching any
        // field.
        if (!(object instanceof GroupBuyProduct)) {
            return false;
        }
        GroupBuyProduct other = (GroupBuyProduct)object;
        // Fields are compared in declaration order and the first mismatch returns false
        // immediately; primitive fields use ==, object fields go through Intrinsics.areEqual.
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, other.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(images, other.images)) {
            return false;
        }
        if (isAdult != other.isAdult) {
            return false;
        }
        if (soldCount != other.soldCount) {
            return false;
        }
        if (!Intrinsics.areEqual(price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(options, other.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(brand, other.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(branches, other.branches)) {
            return false;
        }
        if (!Intrinsics.areEqual(mainCategories, other.mainCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(subCategories, other.subCategories)) {
            return false;
        }
        if (cashback != other.cashback) {
            return false;
        }
        if (!Intrinsics.areEqual(promotionText, other.promotionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(badges, other.badges)) {
            return false;
        }
        // overlayImage may be null on either side; the result of this last comparison is returned
        // directly.
        return Intrinsics.areEqual(overlayImage, other.overlayImage);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31; brand and overlayImage may be null
        int nameHash = helpers.BundleFactory.hashWithString(Integer.hashCode(id) * 31, 31, name);
        // For id 5 the fold starts from Integer.hashCode(5) * 31 = 155; each helper call takes the
        // running hash as an argument and folds in one more field, here name, link, images and
        // isAdult in declaration order.
        int isAdultHash = hashing.HashCodes.hashWithBoolean(helpers.BundleFactory.hashWithList(ErrorHandler.hashWithObject(link, nameHash, 31), 31, images), 31, isAdult);
        int soldCountHash = hashing.HashCodes.hashWithInt(soldCount, isAdultHash, 31);
        // price is never null after construction, so its hash is added without a null test: with a
        // running hash of 10 and a price hash of 3, the options fold starts from (3 + 10) * 31 =
        // 403.
        int optionsHash = helpers.BundleFactory.hashWithList((price.hashCode() + soldCountHash) * 31, 31, options);
        CategoryItemV2 brandItem = brand;
        // A null brand contributes 0, which keeps hashCode consistent with equals treating two
        // null brands as equal.
        int categoriesHash = helpers.BundleFactory.hashWithList(helpers.BundleFactory.hashWithList(helpers.BundleFactory.hashWithList((optionsHash + (brandItem == null ? 0 : brandItem.hashCode())) * 31, 31, branches), 31, mainCategories), 31, subCategories);
        int badgesHash = helpers.BundleFactory.hashWithList(helpers.BundleFactory.hashWithString(hashing.HashCodes.hashWithInt(cashback, categoriesHash, 31), 31, promotionText), 31, badges);
        OverlayImage overlayImage = this.overlayImage;
        // The last field is added without a further multiplication by 31; a null overlayImage adds
        // 0.
        return badgesHash + (overlayImage != null ? overlayImage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists the sixteen constructor fields in declaration order; groupPromotion does not
        // appear.
        return "GroupBuyProduct(id=" + id + ", name=" + name + ", link=" + link + ", images=" + images + ", isAdult=" + isAdult + ", soldCount=" + soldCount + ", price=" + price + ", options=" + options + ", brand=" + brand + ", branches=" + branches + ", mainCategories=" + mainCategories + ", subCategories=" + subCategories + ", cashback=" + cashback + ", promotionText=" + promotionText + ", badges=" + badges + ", overlayImage=" + overlayImage + ")";
    }
}
