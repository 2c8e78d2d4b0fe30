/*
 * Holds one wish-list entry as an immutable value, built by WishListItemJsonAdapter from a JSON
 * object whose keys are named by the @Json annotations on the constructor parameters. The
 * constructor and copy take the same fifteen values in the same order. Both pass the same eight
 * reference arguments to Intrinsics.f. equals, hashCode and toString each walk the fields in
 * declaration order. All fields are public and final, so changing an item means building a new one
 * through copy or the constructor.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import hashing.HashUtils;

import java.util.List;

import support.ErrorHandler;

import tw.com.norsatix.norsatix.data.badge.BadgeV3;
import tw.com.norsatix.norsatix.data.button.ActionButtonInfo;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class WishListItem {

    /**
     * id and itemSoldCount are primitive ints, so they cannot hold null; the adapter throws when
     * either is null or absent in JSON instead of defaulting to 0.
     */
    public final int id;

    public final String type;

    public final LinkV2 link;

    public final String title;

    /**
     * Declared as a raw List, but the constructor takes List<BadgeV3>, and the adapter fills it
     * through its List<BadgeV3> delegate.
     */
    public final List badges;

    /**
     * Read from the JSON key "cover_mask"; the adapter requires it, so a missing key fails parsing
     * rather than leaving this null.
     */
    public final String coverMask;

    public final RichPriceInfo priceInfo;

    /**
     * category, brandName, promotionText, actionButtonInfo and optionInfoList are the reference
     * fields not passed to Intrinsics.f; the adapter also accepts null or absence for exactly
     * these five, and hashCode counts each as 0 when null.
     */
    public final CategoryV3 category;

    public final int itemSoldCount;

    public final String brandName;

    public final Image image;

    public final String promotionText;

    public final String statusText;

    public final ActionButtonInfo actionButtonInfo;

    /**
     * Filled from the JSON key "options" and may be null when that key is absent or null.
     */
    public final List optionInfoList;

    /**
     * Several JSON keys differ from the field names: "price" becomes priceInfo, "brand" becomes
     * brandName, "status_text" becomes statusText, "action_button" becomes actionButtonInfo and
     * "options" becomes optionInfoList. The eight names passed to Intrinsics.f, together with the
     * two ints, are exactly the ten properties the adapter treats as required.
     */
    public WishListItem(@Json(name = "id") int id, @Json(name = "type") String type, @Json(name = "link") LinkV2 linkV2, @Json(name = "title") String title, @Json(name = "badges") List<BadgeV3> badges, @Json(name = "cover_mask") String coverMask, @Json(name = "price") RichPriceInfo richPriceInfo, @Json(name = "category") CategoryV3 categoryV3, @Json(name = "item_sold_count") int itemSoldCount, @Json(name = "brand") String brandName, @Json(name = "image") Image image, @Json(name = "promotion_text") String promotionText, @Json(name = "status_text") String status, @Json(name = "action_button") ActionButtonInfo actionButtonInfo, @Json(name = "options") List<ProductOptionV3> list) {
        Intrinsics.f("type", type);
        Intrinsics.f("link", linkV2);
        Intrinsics.f("title", title);
        Intrinsics.f("badges", badges);
        Intrinsics.f("coverMask", coverMask);
        Intrinsics.f("priceInfo", richPriceInfo);
        Intrinsics.f("image", image);
        Intrinsics.f("statusText", status);
        // Arguments are stored as given, and the two lists are kept by reference, not copied.
        this.id = id;
        this.type = type;
        this.link = linkV2;
        this.title = title;
        this.badges = badges;
        this.coverMask = coverMask;
        this.priceInfo = richPriceInfo;
        this.category = categoryV3;
        this.itemSoldCount = itemSoldCount;
        this.brandName = brandName;
        this.image = image;
        this.promotionText = promotionText;
        this.statusText = status;
        this.actionButtonInfo = actionButtonInfo;
        this.optionInfoList = list;
    }

    /**
     * Builds a new item purely from its fifteen arguments and never reads this instance's fields,
     * so a caller changing one value must still pass every other value explicitly.
     */
    public final WishListItem copy(@Json(name = "id") int id, @Json(name = "type") String type, @Json(name = "link") LinkV2 linkV2, @Json(name = "title") String title, @Json(name = "badges") List<BadgeV3> badges, @Json(name = "cover_mask") String coverMask, @Json(name = "price") RichPriceInfo richPriceInfo, @Json(name = "category") CategoryV3 categoryV3, @Json(name = "item_sold_count") int itemSoldCount, @Json(name = "brand") String brandName, @Json(name = "image") Image image, @Json(name = "promotion_text") String promotionText, @Json(name = "status_text") String status, @Json(name = "action_button") ActionButtonInfo actionButtonInfo, @Json(name = "options") List<ProductOptionV3> list) {
        Intrinsics.f("type", type);
        Intrinsics.f("link", linkV2);
        Intrinsics.f("title", title);
        Intrinsics.f("badges", badges);
        Intrinsics.f("coverMask", coverMask);
        Intrinsics.f("priceInfo", richPriceInfo);
        Intrinsics.f("image", image);
        Intrinsics.f("statusText", status);
        return new WishListItem(id, type, linkV2, title, badges, coverMask, richPriceInfo, categoryV3, itemSoldCount, brandName, image, promotionText, status, actionButtonInfo, list);
    }

    /**
     * Two items are equal only when all fifteen fields match, so two items with the same id but
     * different prices are not equal. The comparison stops at the first mismatch in declaration
     * order. The two ints are compared with !=, and every other field goes through
     * Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects a null argument, because null is not an instance of any
        // type.
        if (!(other instanceof WishListItem)) {
            return false;
        }
        WishListItem wishListItem = (WishListItem) other;
        if (this.id != wishListItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, wishListItem.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, wishListItem.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, wishListItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, wishListItem.badges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverMask, wishListItem.coverMask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceInfo, wishListItem.priceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, wishListItem.category)) {
            return false;
        }
        if (this.itemSoldCount != wishListItem.itemSoldCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandName, wishListItem.brandName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, wishListItem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionText, wishListItem.promotionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusText, wishListItem.statusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionButtonInfo, wishListItem.actionButtonInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionInfoList, wishListItem.optionInfoList)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into one hash in the same order that equals compares them, using 31 as the
     * multiplier at each step. Some steps go through the BundleFactory, ErrorHandler and HashUtils
     * helpers, which receive the running value and 31. The inline steps add the field's hash, or 0
     * when the field is null, and then multiply by 31.
     */
    @Override
    public final int hashCode() {
        int combineString = BundleFactory.combineString(Integer.hashCode(this.id) * 31, 31, this.type);
        int combineLink = ErrorHandler.combineLink(this.link, combineString, 31);
        int combineString2 = BundleFactory.combineString(combineLink, 31, this.title);
        int combineList = BundleFactory.combineList(combineString2, 31, this.badges);
        int combineString3 = BundleFactory.combineString(combineList, 31, this.coverMask);
        // priceInfo is dereferenced with no null guard, unlike the nullable fields handled below.
        int hashCode = (this.priceInfo.hashCode() + combineString3) * 31;
        CategoryV3 categoryV3 = this.category;
        // A null category adds 0. For example, a running value of 5 makes hashCode2 equal (5 + 0)
        // * 31 = 155.
        int hashCode2 = (hashCode + (categoryV3 == null ? 0 : categoryV3.hashCode())) * 31;
        int combineInt = HashUtils.combineInt(this.itemSoldCount, hashCode2, 31);
        String str = this.brandName;
        int hashCode3 = (combineInt + (str == null ? 0 : str.hashCode())) * 31;
        int combineImage = ErrorHandler.combineImage(this.image, hashCode3, 31);
        String str2 = this.promotionText;
        // promotionText may be null and is guarded here, but statusText is handed straight to
        // combineString.
        int combineString4 = BundleFactory.combineString((combineImage + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.statusText);
        ActionButtonInfo actionButtonInfo = this.actionButtonInfo;
        int hashCode4 = (combineString4 + (actionButtonInfo == null ? 0 : actionButtonInfo.hashCode())) * 31;
        List list = this.optionInfoList;
        // The last term is added without a further multiply by 31, so a null optionInfoList leaves
        // hashCode4 as the result.
        return hashCode4 + (list != null ? list.hashCode() : 0);
    }

    /**
     * Produces text of the form WishListItem(id=…, type=…, link=…, …) with every field in
     * declaration order. Each null field appears as "null", because StringBuilder.append prints
     * null that way.
     */
    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.startBuilder("WishListItem(id=", ", type=", this.type, this.id, ", link=");
        builder.append(this.link);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", badges=");
        builder.append(this.badges);
        builder.append(", coverMask=");
        builder.append(this.coverMask);
        builder.append(", priceInfo=");
        builder.append(this.priceInfo);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", itemSoldCount=");
        builder.append(this.itemSoldCount);
        builder.append(", brandName=");
        builder.append(this.brandName);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", promotionText=");
        builder.append(this.promotionText);
        builder.append(", statusText=");
        builder.append(this.statusText);
        builder.append(", actionButtonInfo=");
        builder.append(this.actionButtonInfo);
        builder.append(", optionInfoList=");
        return BundleFactory.appendClose(builder, this.optionInfoList, ")");
    }
}
