/*
 * Holds one product's detail as nineteen fields: title and name, images, sold count, price,
 * badges, end date, promotions, description lines and badges, status, options, a size flag, brand,
 * group-buy id, category, overlay image, primary promotion and an extra price text. Moshi
 * annotations bind each field to a snake_case JSON key. The constructor and copy require twelve
 * reference fields to be non-null. brandInfo, groupbuyId, overlayImage, primaryPromotion and
 * priceAdditionalText may be null, and itemSoldCount and hasMultipleSizes are primitives. equals,
 * hashCode and toString walk the fields in constructor order, not declaration order, and treat
 * null as a valid value for the nullable fields.
 */
package tw.com.norsatix.norsatix.data.market;

import bundles.BundleFactory;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashUtils;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import tw.com.norsatix.norsatix.data.badge.TypeBadge;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.product.ProductOptionV3;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;
import tw.com.norsatix.norsatix.data.text.TextLine;

/**
 * Marked for Moshi code generation, so parsing follows the Json names on the constructor
 * parameters.
 */
@JsonClass(generateAdapter = true)
public final class ProdDetail {
    public final CategoryV3 category;
    public final String endDate;
    /**
     * A primitive, so it can never be null. equals compares it with !=.
     */
    public final boolean hasMultipleSizes;
    public final ProdBrandInfo brandInfo;
    /**
     * Like the other list fields, this is declared as a raw List. Its element type, ProdDescBadge
     * here, is fixed only by the constructor's generic parameter, and the list passed in is stored
     * without a copy.
     */
    public final List descBadges;
    public final List descList;
    public final List images;
    /**
     * A primitive int, so a JSON value must be a number. Zero is a valid count.
     */
    public final int itemSoldCount;
    /**
     * Bound to the JSON key price, not to a key named after the field.
     */
    public final RichPriceInfo priceInfo;
    public final List badges;
    /**
     * Boxed Integer, so a product without a group-buy id holds null. equals uses
     * Intrinsics.areEqual rather than ==, so two instances holding the same number in different
     * Integer objects still compare equal.
     */
    public final Integer groupbuyId;
    public final List options;
    /**
     * Nullable. hashCode counts a null overlay as 0.
     */
    public final OverlayImage overlayImage;
    /**
     * Nullable. It is the last field that toString prints and that hashCode mixes in.
     */
    public final String priceAdditionalText;
    public final ProdPrimaryPromotion primaryPromotion;
    public final String name;
    public final List promotions;
    public final String status;
    public final String title;

    /**
     * The parameter order differs from the field order, and copy, equals, hashCode and toString
     * all follow the parameter order. Only the twelve checked parameters throw on null; any of the
     * others may be passed as null.
     */
    public ProdDetail(@Json(name = "title") String title, @Json(name = "name") String name, @Json(name = "images") List<Image> images, @Json(name = "item_sold_count") int itemSoldCount, @Json(name = "price") RichPriceInfo priceInfo, @Json(name = "badges") List<TypeBadge> badges, @Json(name = "end_date") String endDate, @Json(name = "promotions") List<ProdPromotion> promotions, @Json(name = "desc_list") List<TextLine> descList, @Json(name = "desc_badges") List<ProdDescBadge> descBadges, @Json(name = "status") String status, @Json(name = "options") List<ProductOptionV3> options, @Json(name = "has_multiple_sizes") boolean hasMultipleSizes, @Json(name = "brand_info") ProdBrandInfo brandInfo, @Json(name = "groupbuy_id") Integer groupbuyId, @Json(name = "category") CategoryV3 category, @Json(name = "overlay_image") OverlayImage overlayImage, @Json(name = "primary_promotion") ProdPrimaryPromotion primaryPromotion, @Json(name = "price_additional_text") String priceAdditionalText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        Intrinsics.checkNotNullParameter(descList, "descList");
        Intrinsics.checkNotNullParameter(descBadges, "descBadges");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(options, "options");
        // category is the only parameter after hasMultipleSizes that is checked, so a null
        // category fails here even though its neighbours accept null.
        Intrinsics.checkNotNullParameter(category, "category");
        this.title = title;
        this.name = name;
        this.images = images;
        this.itemSoldCount = itemSoldCount;
        this.priceInfo = priceInfo;
        this.badges = badges;
        this.endDate = endDate;
        this.promotions = promotions;
        this.descList = descList;
        this.descBadges = descBadges;
        this.status = status;
        this.options = options;
        this.hasMultipleSizes = hasMultipleSizes;
        this.brandInfo = brandInfo;
        this.groupbuyId = groupbuyId;
        this.category = category;
        this.overlayImage = overlayImage;
        this.primaryPromotion = primaryPromotion;
        this.priceAdditionalText = priceAdditionalText;
    }

    /**
     * Takes every field explicitly and applies the constructor's null rules again before building
     * a new object. This instance is not changed.
     */
    public final ProdDetail copy(@Json(name = "title") String title, @Json(name = "name") String name, @Json(name = "images") List<Image> images, @Json(name = "item_sold_count") int itemSoldCount, @Json(name = "price") RichPriceInfo priceInfo, @Json(name = "badges") List<TypeBadge> badges, @Json(name = "end_date") String endDate, @Json(name = "promotions") List<ProdPromotion> promotions, @Json(name = "desc_list") List<TextLine> descList, @Json(name = "desc_badges") List<ProdDescBadge> descBadges, @Json(name = "status") String status, @Json(name = "options") List<ProductOptionV3> options, @Json(name = "has_multiple_sizes") boolean hasMultipleSizes, @Json(name = "brand_info") ProdBrandInfo brandInfo, @Json(name = "groupbuy_id") Integer groupbuyId, @Json(name = "category") CategoryV3 category, @Json(name = "overlay_image") OverlayImage overlayImage, @Json(name = "primary_promotion") ProdPrimaryPromotion primaryPromotion, @Json(name = "price_additional_text") String priceAdditionalText) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(priceInfo, "priceInfo");
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        Intrinsics.checkNotNullParameter(descList, "descList");
        Intrinsics.checkNotNullParameter(descBadges, "descBadges");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(category, "category");
        return new ProdDetail(title, name, images, itemSoldCount, priceInfo, badges, endDate, promotions, descList, descBadges, status, options, hasMultipleSizes, brandInfo, groupbuyId, category, overlayImage, primaryPromotion, priceAdditionalText);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProdDetail)) {
            return false;
        }
        ProdDetail prodDetail = (ProdDetail) obj;
        if (!Intrinsics.areEqual(this.title, prodDetail.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, prodDetail.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, prodDetail.images)) {
            return false;
        }
        // Primitive fields are compared directly. For example, sold counts of 0 and 1 are enough
        // to make two details unequal.
        if (this.itemSoldCount != prodDetail.itemSoldCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceInfo, prodDetail.priceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, prodDetail.badges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endDate, prodDetail.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotions, prodDetail.promotions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descList, prodDetail.descList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descBadges, prodDetail.descBadges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, prodDetail.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, prodDetail.options)) {
            return false;
        }
        if (this.hasMultipleSizes != prodDetail.hasMultipleSizes) {
            return false;
        }
        // From brandInfo onwards most fields may be null. Intrinsics.areEqual counts two nulls as
        // equal and a null against a value as unequal.
        if (!Intrinsics.areEqual(this.brandInfo, prodDetail.brandInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupbuyId, prodDetail.groupbuyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, prodDetail.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overlayImage, prodDetail.overlayImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryPromotion, prodDetail.primaryPromotion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceAdditionalText, prodDetail.priceAdditionalText)) {
            return false;
        }
        // Reaching this point means all nineteen fields matched, which is the same set of fields
        // hashCode mixes in.
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from title's hash times 31 and folds in name, then images. Each helper call
        // receives 31 as an argument.
        int headHash = BundleFactory.hashCombineList(BundleFactory.hashCombine(this.title.hashCode() * 31, 31, this.name), 31, this.images);
        // itemSoldCount is mixed in as a plain int, after images and before priceInfo, matching
        // constructor order.
        int soldHash = HashUtils.hashCombineInt(this.itemSoldCount, headHash, 31);
        // Continues in constructor order. priceInfo's hash is added to soldHash, and the sum times
        // 31 runs through badges, endDate, promotions, descList, descBadges, status and options,
        // ending with hasMultipleSizes.
        int sizesHash = HashUtils.hashCombineBoolean(BundleFactory.hashCombineList(BundleFactory.hashCombine(BundleFactory.hashCombineList(BundleFactory.hashCombineList(BundleFactory.hashCombineList(BundleFactory.hashCombine(BundleFactory.hashCombineList((this.priceInfo.hashCode() + soldHash) * 31, 31, this.badges), 31, this.endDate), 31, this.promotions), 31, this.descList), 31, this.descBadges), 31, this.status), 31, this.options), 31, this.hasMultipleSizes);
        ProdBrandInfo brand = this.brandInfo;
        // Stays 0 when priceAdditionalText is null, so a missing text adds nothing to the result.
        int textHash = 0;
        // Each nullable field adds 0 when null before the running value is multiplied by 31. For
        // example, with brandInfo null and sizesHash 10, brandHash is (10 + 0) * 31 = 310.
        int brandHash = (sizesHash + (brand == null ? 0 : brand.hashCode())) * 31;
        Integer groupbuy = this.groupbuyId;
        // groupbuyId is folded in before category to keep constructor order. The expression is
        // ((brandHash + groupbuy hash) * 31 + category hash) * 31; with a null groupbuyId and
        // brandHash 310, the inner part is 310 * 31 = 9610.
        int categoryHash = (this.category.hashCode() + ((brandHash + (groupbuy == null ? 0 : groupbuy.hashCode())) * 31)) * 31;
        OverlayImage overlay = this.overlayImage;
        int overlayHash = (categoryHash + (overlay == null ? 0 : overlay.hashCode())) * 31;
        ProdPrimaryPromotion promotion = this.primaryPromotion;
        // primaryPromotion follows the same rule as the other nullable fields: 0 when null, then
        // the total is multiplied by 31.
        int promotionHash = (overlayHash + (promotion == null ? 0 : promotion.hashCode())) * 31;
        String text = this.priceAdditionalText;
        if (text != null) {
            textHash = text.hashCode();
        }
        // The last field is added without a further multiply, just as the other chains end with a
        // plain add.
        return promotionHash + textHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProdDetail(title=");
        sb.append(this.title);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", itemSoldCount=");
        sb.append(this.itemSoldCount);
        sb.append(", priceInfo=");
        sb.append(this.priceInfo);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", promotions=");
        sb.append(this.promotions);
        sb.append(", descList=");
        sb.append(this.descList);
        sb.append(", descBadges=");
        sb.append(this.descBadges);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", hasMultipleSizes=");
        sb.append(this.hasMultipleSizes);
        sb.append(", brandInfo=");
        sb.append(this.brandInfo);
        sb.append(", groupbuyId=");
        sb.append(this.groupbuyId);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", overlayImage=");
        sb.append(this.overlayImage);
        sb.append(", primaryPromotion=");
        sb.append(this.primaryPromotion);
        sb.append(", priceAdditionalText=");
        // The last field and the closing parenthesis go through HashUtils.concatNullable instead
        // of sb.append, and whatever that call returns is this method's result.
        return HashUtils.concatNullable(sb, this.priceAdditionalText, ")");
    }
}
