/*
 * Holds a horizontal ranking card's eleven values in final fields and serves them through
 * PaymentOption and PageData: getLinkInfo, getDestination, getTargetUrl, getItems, isSelected,
 * getSection and getChildren return priceInfo, link, brand, optionInfoList, isMultipleOptions,
 * category and images. getAmount, isSelected2, getLabel and getLabel2 return the fixed values 0,
 * false, the empty string and "1" for every instance. hashCode and toString fold those fixed
 * values in alongside the stored fields, while equals compares only the eleven stored fields.
 */
package app.productcard2;

import java.util.List;

import app.bundle.BundleFactory;
import app.error.ErrorHandler;
import app.groupbuy5.PaymentOption;
import app.hash.HashUtils;
import app.link.CategoryType;
import app.link.Destination;
import app.link.LinkInfo;

import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

public final class RankingProductHorizontalCard implements PaymentOption {
    public final String id;
    public final CategoryV3 category;
    public final String title;
    public final String brand;
    public final PriceInfo priceInfo;
    public final LinkV2 link;
    public final List images;
    public final List optionInfoList;
    public final boolean isMultipleOptions;
    public final String promotionText;
    public final List badgeList;

    /**
     * Stores all eleven arguments with no check. equals calls equals on every reference field and
     * hashCode calls hashCode on id, category, priceInfo and badgeList, so a null reference
     * argument makes those methods throw NullPointerException.
     */
    public RankingProductHorizontalCard(String id, CategoryV3 category, String title, String brand, PriceInfo priceInfo, LinkV2 link, List images, List optionInfoList, boolean z, String promotionText, List badgeList) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.brand = brand;
        this.priceInfo = priceInfo;
        this.link = link;
        this.images = images;
        this.optionInfoList = optionInfoList;
        this.isMultipleOptions = z;
        this.promotionText = promotionText;
        this.badgeList = badgeList;
    }

    @Override // app.groupbuy5.PaymentOption, app.link.PageData
    public final LinkInfo getLinkInfo() {
        return this.priceInfo;
    }

    @Override // app.groupbuy5.PaymentOption, app.link.PageData
    public final Destination getDestination() {
        return this.link;
    }

    @Override // app.groupbuy5.PaymentOption
    public final long getAmount() {
        // Fixed at 0, where LargeProductCard returns its endTime; toString prints endTime=0 and
        // hashCode mixes in 0L to match.
        return 0L;
    }

    @Override // app.link.PageData
    public final String getTargetUrl() {
        return this.brand;
    }

    @Override // app.link.PageData
    public final boolean isSelected2() {
        return false;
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

    /**
     * Walks id, the fixed "1", category, title, brand, priceInfo, link, images and optionInfoList
     * with a running multiply by 31, then folds in false with 961 (31 squared), 0L,
     * isMultipleOptions and promotionText, and adds badgeList's hash last without a further
     * multiply. With an empty id, whose hash is 0, idHash is (0 * 31 + 49) * 31 = 1519.
     */
    public final int hashCode() {
        // 49 is the hash of the fixed group buy id "1"
        int idHash = ((this.id.hashCode() * 31) + 49) * 31;
        int brandHash = BundleFactory.mixString(BundleFactory.mixString((this.category.hashCode() + idHash) * 31, 31, this.title), 31, this.brand);
        int priceHash = (this.priceInfo.hashCode() + brandHash) * 31;
        return this.badgeList.hashCode() + BundleFactory.mixString(HashUtils.mixBoolean(ErrorHandler.mixLong(0L, HashUtils.mixBoolean(BundleFactory.mixList(BundleFactory.mixList(ErrorHandler.mixObject(this.link, priceHash, 31), 31, this.images), 31, this.optionInfoList), 961, false), 31), 31, this.isMultipleOptions), 31, this.promotionText);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankingProductHorizontalCard)) {
            return false;
        }
        RankingProductHorizontalCard rankingProductHorizontalCard = (RankingProductHorizontalCard) other;
        // Short-circuits in field order, comparing each reference field with its own equals and
        // isMultipleOptions with ==.
        return this.id.equals(rankingProductHorizontalCard.id) && this.category.equals(rankingProductHorizontalCard.category) && this.title.equals(rankingProductHorizontalCard.title) && this.brand.equals(rankingProductHorizontalCard.brand) && this.priceInfo.equals(rankingProductHorizontalCard.priceInfo) && this.link.equals(rankingProductHorizontalCard.link) && this.images.equals(rankingProductHorizontalCard.images) && this.optionInfoList.equals(rankingProductHorizontalCard.optionInfoList) && this.isMultipleOptions == rankingProductHorizontalCard.isMultipleOptions && this.promotionText.equals(rankingProductHorizontalCard.promotionText) && this.badgeList.equals(rankingProductHorizontalCard.badgeList);
    }

    @Override
    public final boolean isSelected() {
        return this.isMultipleOptions;
    }

    @Override // app.groupbuy5.PaymentOption
    public final String getLabel() {
        return "";
    }

    @Override
    public final CategoryType getSection() {
        return this.category;
    }

    @Override
    public final String getLabel2() {
        return "1";
    }

    @Override
    public final List getChildren() {
        return this.images;
    }

    /**
     * HashUtils.appendFields receives the builder, title, the brand label, brand and the priceInfo
     * label; the fixed isAdult, campaignText and endTime text sits between optionInfoList and
     * isMultipleOptions, and BundleFactory.buildListString receives badgeList and the closing
     * parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("RankingProductHorizontalCard(id=");
        sb.append(this.id);
        sb.append(", groupBuyId=1, category=");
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
        sb.append(", isAdult=false, campaignText=, endTime=0, isMultipleOptions=");
        sb.append(this.isMultipleOptions);
        sb.append(", promotionText=");
        sb.append(this.promotionText);
        sb.append(", badgeList=");
        return BundleFactory.buildListString(sb, this.badgeList, ")");
    }
}
