/*
 * Holds one medium product card's data as an immutable value and exposes it through the
 * PaymentOption getters, each of which returns one stored field or a constant. The constructor
 * stores its arguments as given and rejects only a null id. Value semantics come from equals,
 * hashCode and toString, which walk every field in one shared order, the constructor's order
 * followed by campaignText, so adding or removing a field means changing all three. The amount is
 * fixed at 0 and the label comes from campaignText, whatever the constructor receives.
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

public final class MediumProductCard implements PaymentOption {
    public final List badges;
    public final CategoryV3 category;
    public final int cashback;
    public final String id;
    public final boolean isAdult;
    public final boolean isMultipleOptions;
    public final List optionInfoList;
    public final OverlayImage overlayImage;
    public final String promotionText;
    public final String title;
    public final String brand;
    public final Destination link;
    public final List images;
    public final LinkInfo priceInfo;
    public final String groupBuyId;
    public final int itemSoldCount;
    /**
     * Set by this initializer and never by the constructor, so every instance holds the same
     * value. equals and hashCode still include it, and getLabel returns it.
     */
    public final String campaignText = "";
    /**
     * Nullable: equals compares it with areEqual, and hashCode substitutes 0 when it is null.
     */
    public final Integer ranking;

    public MediumProductCard(String id, String groupBuyId, CategoryV3 categoryV3, String title, String brand, LinkInfo priceInfo, Destination link, List images, List optionInfoList, boolean isAdult, OverlayImage overlayImage, int cashback, String promotionText, List badges, int itemSoldCount, Integer ranking, boolean isMultipleOptions) {
        // id is the only argument checked here, and checkNotNullParameter throws before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.groupBuyId = groupBuyId;
        this.category = categoryV3;
        this.title = title;
        this.brand = brand;
        this.priceInfo = priceInfo;
        this.link = link;
        this.images = images;
        this.optionInfoList = optionInfoList;
        this.isAdult = isAdult;
        this.overlayImage = overlayImage;
        this.cashback = cashback;
        this.promotionText = promotionText;
        this.badges = badges;
        this.itemSoldCount = itemSoldCount;
        this.ranking = ranking;
        this.isMultipleOptions = isMultipleOptions;
    }

    /**
     * The PaymentOption getters expose fields under other names: getLinkInfo returns priceInfo,
     * getTargetUrl returns brand, isSelected2 returns isAdult, isSelected returns
     * isMultipleOptions, getItems returns optionInfoList, getSection returns category, getLabel2
     * returns groupBuyId, getChildren returns images and getDestination returns link.
     */
    @Override
    public final LinkInfo getLinkInfo() {
        return this.priceInfo;
    }

    @Override
    public final long getAmount() {
        // Always 0, because no field feeds the amount.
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
        if (!(obj instanceof MediumProductCard)) {
            return false;
        }
        // The instanceof test above guarantees this cast succeeds. The fields are then compared in
        // constructor order, and evaluation stops at the first mismatch.
        MediumProductCard other = (MediumProductCard) obj;
        // id, overlayImage and ranking go through areEqual, which treats two nulls as equal. The
        // other references use their own equals, and primitives use ==.
        return Intrinsics.areEqual(this.id, other.id) && this.groupBuyId.equals(other.groupBuyId) && this.category.equals(other.category) && this.title.equals(other.title) && this.brand.equals(other.brand) && this.priceInfo.equals(other.priceInfo) && this.link.equals(other.link) && this.images.equals(other.images) && this.optionInfoList.equals(other.optionInfoList) && this.isAdult == other.isAdult && Intrinsics.areEqual(this.overlayImage, other.overlayImage) && this.cashback == other.cashback && this.promotionText.equals(other.promotionText) && this.badges.equals(other.badges) && this.itemSoldCount == other.itemSoldCount && Intrinsics.areEqual(this.ranking, other.ranking) && this.isMultipleOptions == other.isMultipleOptions && this.campaignText.equals(other.campaignText);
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
        // Each step multiplies the running value by 31 before folding in the next field, in the
        // same order as equals, so every field that equals compares also feeds the hash.
        int groupBuyHash = BundleFactory.mixString(this.id.hashCode() * 31, 31, this.groupBuyId);
        int brandHash = BundleFactory.mixString(BundleFactory.mixString((this.category.hashCode() + groupBuyHash) * 31, 31, this.title), 31, this.brand);
        int priceHash = (this.priceInfo.hashCode() + brandHash) * 31;
        int adultHash = HashUtils.mixBoolean(BundleFactory.mixList(BundleFactory.mixList((this.link.hashCode() + priceHash) * 31, 31, this.images), 31, this.optionInfoList), 31, this.isAdult);
        OverlayImage overlayImage = this.overlayImage;
        // A null overlay adds 0. For example, adultHash 5 gives (5 + 0) * 31 = 155.
        int overlayHash = (adultHash + (overlayImage == null ? 0 : overlayImage.hashCode())) * 31;
        int badgesHash = BundleFactory.mixList(BundleFactory.mixString(HashUtils.mixInt(this.cashback, overlayHash, 31), 31, this.promotionText), 31, this.badges);
        int soldCountHash = HashUtils.mixInt(this.itemSoldCount, badgesHash, 31);
        Integer ranking = this.ranking;
        // ranking is handled like overlayImage: a null adds 0 before the multiply by 31.
        int campaignHash = BundleFactory.mixString(HashUtils.mixBoolean((soldCountHash + (ranking != null ? ranking.hashCode() : 0)) * 31, 31, this.isMultipleOptions), 31, this.campaignText);
        // Long.hashCode(0L) is 0, so the result equals campaignHash.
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
        return this.groupBuyId;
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
        // Fields are printed in the same order that equals and hashCode use. Keep the three in
        // step when a field changes.
        StringBuilder sb = ErrorHandler.newBuilder("MediumProductCard(id=", this.id, ", groupBuyId=", this.groupBuyId, ", category=");
        sb.append(this.category);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(", priceInfo=");
        sb.append(this.priceInfo);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", optionInfoList=");
        sb.append(this.optionInfoList);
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
        sb.append(", ranking=");
        sb.append(this.ranking);
        sb.append(", isMultipleOptions=");
        sb.append(this.isMultipleOptions);
        sb.append(", campaignText=");
        sb.append(this.campaignText);
        // endTime is printed as a literal 0, matching getAmount.
        sb.append(", endTime=0)");
        return sb.toString();
    }
}
