/*
 * Holds one small product card's data as an immutable value, laid out like the medium card but
 * without a group-buy id or ranking, and with PriceInfo and LinkV2 as the price and link types.
 * The PaymentOption getters return stored fields or constants. getLabel2 always yields the empty
 * string and getAmount always yields 0, so those interface values never differ between two cards.
 * equals, hashCode and toString walk all sixteen fields in one order, so a field change must reach
 * all three.
 */
package app.productcard2;

import java.util.List;

import app.link.CategoryType;
import app.link.Destination;
import app.bundle.BundleFactory;
import app.error.ErrorHandler;
import app.groupbuy5.PaymentOption;
import app.hash.HashUtils;
import app.link.LinkInfo;
import kotlin.jvm.internal.Intrinsics;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

public final class SmallProductCard implements PaymentOption {
    public final List badges;
    public final CategoryV3 category;
    public final int cashback;
    public final String id;
    public final boolean isAdult;
    public final boolean isMultipleOptions;
    public final List optionInfoList;
    public final OverlayImage overlayImage;
    public final String promotionText;
    public final String brand;
    /**
     * Returned from getLinkInfo, so PriceInfo must be assignable to LinkInfo.
     */
    public final PriceInfo priceInfo;
    /**
     * Returned from getDestination as a Destination.
     */
    public final LinkV2 link;
    public final List images;
    public final int itemSoldCount;
    public final String title;
    /**
     * Fixed by this initializer. No constructor argument reaches it.
     */
    public final String campaignText = "";

    public SmallProductCard(String id, CategoryV3 categoryV3, String title, String brand, PriceInfo priceInfo, LinkV2 link, List images, List optionInfoList, boolean isMultipleOptions, boolean isAdult, OverlayImage overlayImage, int cashback, String promotionText, List badges, int itemSoldCount) {
        // Only id is null-checked. The remaining arguments are stored as passed.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.category = categoryV3;
        this.title = title;
        this.brand = brand;
        this.priceInfo = priceInfo;
        this.link = link;
        this.images = images;
        this.optionInfoList = optionInfoList;
        // In this constructor isMultipleOptions comes before isAdult, the reverse of the medium
        // card's parameter order. Positional calls must not be copied between the two classes.
        this.isMultipleOptions = isMultipleOptions;
        this.isAdult = isAdult;
        this.overlayImage = overlayImage;
        this.cashback = cashback;
        this.promotionText = promotionText;
        this.badges = badges;
        this.itemSoldCount = itemSoldCount;
    }

    @Override
    public final LinkInfo getLinkInfo() {
        return this.priceInfo;
    }

    @Override
    public final long getAmount() {
        return 0L;
    }

    @Override
    public final String getTargetUrl() {
        return this.brand;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallProductCard)) {
            return false;
        }
        SmallProductCard other = (SmallProductCard) obj;
        // The booleans are compared in constructor order, isMultipleOptions first and then
        // isAdult. id and overlayImage use areEqual, which accepts nulls, and the other references
        // call equals directly.
        return Intrinsics.areEqual(this.id, other.id) && this.category.equals(other.category) && this.title.equals(other.title) && this.brand.equals(other.brand) && this.priceInfo.equals(other.priceInfo) && this.link.equals(other.link) && this.images.equals(other.images) && this.optionInfoList.equals(other.optionInfoList) && this.isMultipleOptions == other.isMultipleOptions && this.isAdult == other.isAdult && Intrinsics.areEqual(this.overlayImage, other.overlayImage) && this.cashback == other.cashback && this.promotionText.equals(other.promotionText) && this.badges.equals(other.badges) && this.itemSoldCount == other.itemSoldCount && this.campaignText.equals(other.campaignText);
    }

    @Override
    public final boolean isSelected2() {
        return this.isAdult;
    }

    @Override
    public final boolean isSelected() {
        return this.isMultipleOptions;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final List getItems() {
        return this.optionInfoList;
    }

    @Override
    public final int hashCode() {
        // The constant group-buy id and end time still take part in the hash
        int idHash = this.id.hashCode() * 961;
        int brandHash = BundleFactory.mixString(BundleFactory.mixString((this.category.hashCode() + idHash) * 31, 31, this.title), 31, this.brand);
        int priceHash = (this.priceInfo.hashCode() + brandHash) * 31;
        // link is mixed in through mixLink with priceHash instead of having its hashCode added.
        // images, optionInfoList, isMultipleOptions and isAdult then follow in equals order.
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(BundleFactory.mixList(BundleFactory.mixList(ErrorHandler.mixLink(this.link, priceHash, 31), 31, this.images), 31, this.optionInfoList), 31, this.isMultipleOptions), 31, this.isAdult);
        OverlayImage overlayImage = this.overlayImage;
        // A null overlay adds 0 before the multiply by 31.
        int overlayHash = (flagsHash + (overlayImage == null ? 0 : overlayImage.hashCode())) * 31;
        int badgesHash = BundleFactory.mixList(BundleFactory.mixString(HashUtils.mixInt(this.cashback, overlayHash, 31), 31, this.promotionText), 31, this.badges);
        int campaignHash = BundleFactory.mixString(HashUtils.mixInt(this.itemSoldCount, badgesHash, 31), 31, this.campaignText);
        // Long.hashCode(0L) is 0, which leaves campaignHash as the result.
        return Long.hashCode(0L) + campaignHash;
    }

    @Override
    public final String getLabel() {
        return this.campaignText;
    }

    @Override
    public final CategoryType getSection() {
        return this.category;
    }

    @Override
    public final String getLabel2() {
        // Always the empty string, because this card stores no group-buy id.
        return "";
    }

    @Override
    public final List getChildren() {
        return this.images;
    }

    @Override
    public final Destination getDestination() {
        return this.link;
    }

    @Override
    public final String toString() {
        // Fields are printed in equals order. groupBuyId and endTime are fixed texts that no field
        // supplies.
        StringBuilder sb = new StringBuilder("SmallProductCard(id=");
        sb.append(this.id);
        // groupBuyId is written with no value because getLabel2 always returns an empty
        // string.
        sb.append(", groupBuyId=, category=");
        sb.append(this.category);
        sb.append(", title=");
        HashUtils.appendFields(sb, this.title, ", brand=", this.brand, ", priceInfo=");
        sb.append(this.priceInfo);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", optionInfoList=");
        sb.append(this.optionInfoList);
        sb.append(", isMultipleOptions=");
        sb.append(this.isMultipleOptions);
        sb.append(", isAdult=");
        sb.append(this.isAdult);
        sb.append(", overlayImage=");
        sb.append(this.overlayImage);
        sb.append(", cashback=");
        sb.append(this.cashback);
        sb.append(", promotionText=");
        sb.append(this.promotionText);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", itemSoldCount=");
        sb.append(this.itemSoldCount);
        sb.append(", campaignText=");
        sb.append(this.campaignText);
        sb.append(", endTime=0)");
        return sb.toString();
    }
}
