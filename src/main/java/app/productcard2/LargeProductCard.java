/*
 * Holds a large product card's nineteen values in final fields and serves them through the
 * PaymentOption and PageData getters, several under names unlike the field they read: getAmount
 * returns endTime, getTargetUrl returns brand, getLabel returns campaignText, getLabel2 returns
 * groupBuyId, isSelected returns isMultipleOptions and isSelected2 returns isAdult. equals and
 * hashCode both walk all nineteen fields in declaration order, and toString prints them in that
 * order, so a field added in one place must be added in all three. EMPTY is one shared instance
 * built from empty and default values.
 */
package app.productcard2;

import java.util.List;

import app.groupbuy5.PaymentOption;
import app.hash.HashUtils;
import app.bundle.BundleFactory;
import app.error.ErrorHandler;
import app.link.CategoryType;
import app.link.Destination;
import app.link.LinkInfo;

import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

public final class LargeProductCard implements PaymentOption {
    /**
     * Built once in the static block; its overlayImage and ranking are null, so code reading them
     * from EMPTY must handle null, as hashCode does.
     */
    public static final LargeProductCard EMPTY;
    public final String id;
    public final String groupBuyId;
    public final CategoryType category;
    public final String title;
    public final String brand;
    public final LinkInfo priceInfo;
    public final Destination link;
    public final List images;
    public final List optionInfoList;
    public final boolean isMultipleOptions;
    public final boolean isAdult;
    public final OverlayImage overlayImage;
    public final int cashback;
    public final String promotionText;
    public final List badges;
    public final int itemSoldCount;
    public final Integer ranking;
    public final String campaignText;
    public final long endTime;

    static {
        kd.r_2 emptyList;
        // The assignment inside the call reads kd.r_2.p once and passes it for images,
        // optionInfoList and badges, so EMPTY's three lists are the same object.
        EMPTY = new LargeProductCard("", "", CategoryV3.EMPTY, "", "", PriceInfo.DEFAULT_PRICE, LinkV2.EMPTY, (emptyList = kd.r_2.p), emptyList, false, false, null, 0, "", emptyList, 0, null, "", 0L);
    }

    /**
     * Arguments are positional: str becomes groupBuyId, str2 brand, list images, list2
     * optionInfoList, z isMultipleOptions, z2 isAdult, i cashback, list3 badges, i2 itemSoldCount,
     * num ranking and j endTime. Eight of them (id, groupBuyId, category, title, priceInfo, link,
     * promotionText, campaignText) go through xd.j_2.f with their names before any field is set;
     * brand, the three lists, overlayImage and ranking are not passed to it.
     */
    public LargeProductCard(String id, String str, CategoryType category, String title, String str2, LinkInfo priceInfo, Destination link, List list, List list2, boolean z, boolean z2, OverlayImage overlayImage, int i, String promotionText, List list3, int i2, Integer num, String campaignText, long j) {
        xd.j_2.f("id", id);
        xd.j_2.f("groupBuyId", str);
        xd.j_2.f("category", category);
        xd.j_2.f("title", title);
        xd.j_2.f("priceInfo", priceInfo);
        xd.j_2.f("link", link);
        xd.j_2.f("promotionText", promotionText);
        xd.j_2.f("campaignText", campaignText);
        this.id = id;
        this.groupBuyId = str;
        this.category = category;
        this.title = title;
        this.brand = str2;
        this.priceInfo = priceInfo;
        this.link = link;
        this.images = list;
        this.optionInfoList = list2;
        this.isMultipleOptions = z;
        this.isAdult = z2;
        this.overlayImage = overlayImage;
        this.cashback = i;
        this.promotionText = promotionText;
        this.badges = list3;
        this.itemSoldCount = i2;
        this.ranking = num;
        this.campaignText = campaignText;
        this.endTime = j;
    }

    @Override // app.groupbuy5.PaymentOption, app.link.PageData
    public final LinkInfo getLinkInfo() {
        return this.priceInfo;
    }

    @Override // app.groupbuy5.PaymentOption, app.link.PageData
    public final Destination getDestination() {
        return this.link;
    }

    /**
     * Returns endTime as is, so a PaymentOption caller asking for the amount gets the card's
     * endTime; RankingProductHorizontalCard returns 0 here instead.
     */
    @Override // app.groupbuy5.PaymentOption
    public final long getAmount() {
        return this.endTime;
    }

    @Override // app.link.PageData
    public final String getTargetUrl() {
        return this.brand;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch: reference fields
     * through xd.j_2.a, booleans and ints with !=, and endTime last with ==. Any object that is
     * not a LargeProductCard, null included, is unequal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LargeProductCard)) {
            return false;
        }
        LargeProductCard largeProductCard = (LargeProductCard) other;
        if (!xd.j_2.a(this.id, largeProductCard.id)) {
            return false;
        }
        if (!xd.j_2.a(this.groupBuyId, largeProductCard.groupBuyId)) {
            return false;
        }
        if (!xd.j_2.a(this.category, largeProductCard.category)) {
            return false;
        }
        if (!xd.j_2.a(this.title, largeProductCard.title)) {
            return false;
        }
        if (!xd.j_2.a(this.brand, largeProductCard.brand)) {
            return false;
        }
        if (!xd.j_2.a(this.priceInfo, largeProductCard.priceInfo)) {
            return false;
        }
        if (!xd.j_2.a(this.link, largeProductCard.link)) {
            return false;
        }
        if (!xd.j_2.a(this.images, largeProductCard.images)) {
            return false;
        }
        if (!xd.j_2.a(this.optionInfoList, largeProductCard.optionInfoList)) {
            return false;
        }
        if (this.isMultipleOptions != largeProductCard.isMultipleOptions) {
            return false;
        }
        if (this.isAdult != largeProductCard.isAdult) {
            return false;
        }
        if (!xd.j_2.a(this.overlayImage, largeProductCard.overlayImage)) {
            return false;
        }
        if (this.cashback != largeProductCard.cashback) {
            return false;
        }
        if (!xd.j_2.a(this.promotionText, largeProductCard.promotionText)) {
            return false;
        }
        if (!xd.j_2.a(this.badges, largeProductCard.badges)) {
            return false;
        }
        if (this.itemSoldCount != largeProductCard.itemSoldCount) {
            return false;
        }
        if (!xd.j_2.a(this.ranking, largeProductCard.ranking)) {
            return false;
        }
        if (!xd.j_2.a(this.campaignText, largeProductCard.campaignText)) {
            return false;
        }
        return this.endTime == largeProductCard.endTime;
    }

    @Override // app.link.PageData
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

    /**
     * The running value is multiplied by 31 between fields, in declaration order: m covers id and
     * groupBuyId, m2 adds category, title and brand, then come priceInfo, link, the two lists, the
     * two flags, overlayImage, cashback, promotionText, badges, itemSoldCount, ranking and
     * campaignText. overlayImage and ranking contribute 0 when null. Long.hashCode(endTime) is
     * added last without a further multiply; for EMPTY's endTime of 0 it adds 0.
     */
    public final int hashCode() {
        int m = BundleFactory.mixString(this.id.hashCode() * 31, 31, this.groupBuyId);
        int m2 = BundleFactory.mixString(BundleFactory.mixString((this.category.hashCode() + m) * 31, 31, this.title), 31, this.brand);
        int priceHash = (this.priceInfo.hashCode() + m2) * 31;
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(BundleFactory.mixList(BundleFactory.mixList((this.link.hashCode() + priceHash) * 31, 31, this.images), 31, this.optionInfoList), 31, this.isMultipleOptions), 31, this.isAdult);
        OverlayImage image = this.overlayImage;
        int imageHash = (flagsHash + (image == null ? 0 : image.hashCode())) * 31;
        int badgesHash = BundleFactory.mixList(BundleFactory.mixString(HashUtils.mixInt(this.cashback, imageHash, 31), 31, this.promotionText), 31, this.badges);
        int soldCountHash = HashUtils.mixInt(this.itemSoldCount, badgesHash, 31);
        Integer num = this.ranking;
        return Long.hashCode(this.endTime) + BundleFactory.mixString((soldCountHash + (num != null ? num.hashCode() : 0)) * 31, 31, this.campaignText);
    }

    @Override // app.groupbuy5.PaymentOption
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

    /**
     * ErrorHandler.newBuilder receives the opening label, id, the groupBuyId label, groupBuyId and
     * the category label; the remaining label and value pairs follow in declaration order, a null
     * overlayImage or ranking printing as "null", and HashUtils.buildLongString receives endTime
     * and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = ErrorHandler.newBuilder("LargeProductCard(id=", this.id, ", groupBuyId=", this.groupBuyId, ", category=");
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
        sb.append(", ranking=");
        sb.append(this.ranking);
        sb.append(", campaignText=");
        sb.append(this.campaignText);
        sb.append(", endTime=");
        return HashUtils.buildLongString(sb, this.endTime, ")");
    }
}
