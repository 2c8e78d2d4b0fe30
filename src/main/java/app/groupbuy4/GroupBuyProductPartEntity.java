/*
 * Immutable value object for one product in a group-buy listing. It holds the identifiers, title,
 * price and link entities, promotion and campaign texts, end time, sold count, adult flag,
 * cashback and an optional overlay image. equals, hashCode and toString all cover the thirteen
 * fields, which gives the class value semantics.
 */
package app.groupbuy4;

import helpers.BundleFactory;
import app.model.LinkEntity;
import app.model.OverlayImageEntity;
import app.model.RichPriceInfoEntity;
import app.shared.ErrorHandler;
import app.support.HashUtils;

public final class GroupBuyProductPartEntity {

    public final String groupBuyId;

    public final String groupId;

    public final String productId;

    public final String title;

    public final RichPriceInfoEntity richPriceInfoEntity;

    public final LinkEntity linkEntity;

    public final String promotionText;

    public final String campaignText;

    public final long endTime;

    public final int itemSoldCount;
    
    public final boolean isAdult;

    public final int cashback;

    public final OverlayImageEntity overlayImage;

    /**
     * richPriceInfoEntity, linkEntity and overlayImage are stored without the per-argument calls
     * made for the six string fields.
     */
    public GroupBuyProductPartEntity(String groupBuyId, String groupId, String productId,
            String title, RichPriceInfoEntity richPriceInfoEntity,
            LinkEntity linkEntity, String promotionText, String campaignText, long endTime,
            int itemSoldCount, boolean isAdult, int cashback, OverlayImageEntity overlayImage) {
        xd.j_2.f("groupBuyId", groupBuyId);
        xd.j_2.f("groupId", groupId);
        xd.j_2.f("productId", productId);
        xd.j_2.f("title", title);
        xd.j_2.f("promotionText", promotionText);
        xd.j_2.f("campaignText", campaignText);
        this.groupBuyId = groupBuyId;
        this.groupId = groupId;
        this.productId = productId;
        this.title = title;
        this.richPriceInfoEntity = richPriceInfoEntity;
        this.linkEntity = linkEntity;
        this.promotionText = promotionText;
        this.campaignText = campaignText;
        this.endTime = endTime;
        this.itemSoldCount = itemSoldCount;
        this.isAdult = isAdult;
        this.cashback = cashback;
        this.overlayImage = overlayImage;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the fields in declaration order and returns false at the first difference;
        // primitive fields are compared with !=.
        if (this == other) return true;
        if (!(other instanceof GroupBuyProductPartEntity)) return false;
        GroupBuyProductPartEntity o = (GroupBuyProductPartEntity) other;
        if (!xd.j_2.a(groupBuyId, o.groupBuyId)) return false;
        if (!xd.j_2.a(groupId, o.groupId)) return false;
        if (!xd.j_2.a(productId, o.productId)) return false;
        if (!xd.j_2.a(title, o.title)) return false;
        if (!xd.j_2.a(richPriceInfoEntity, o.richPriceInfoEntity)) return false;
        if (!xd.j_2.a(linkEntity, o.linkEntity)) return false;
        if (!xd.j_2.a(promotionText, o.promotionText)) return false;
        if (!xd.j_2.a(campaignText, o.campaignText)) return false;
        if (endTime != o.endTime) return false;
        if (itemSoldCount != o.itemSoldCount) return false;
        if (isAdult != o.isAdult) return false;
        if (cashback != o.cashback) return false;
        if (!xd.j_2.a(overlayImage, o.overlayImage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in declaration order, following the pattern shown for
        // richPriceInfoEntity: add the field's hash to the running value, then multiply by 31.
        int h = groupBuyId.hashCode() * 31;
        h = BundleFactory.combineHash(h, 31, groupId);
        h = BundleFactory.combineHash(h, 31, productId);
        h = BundleFactory.combineHash(h, 31, title);
        h = (richPriceInfoEntity.hashCode() + h) * 31;
        h = BundleFactory.combineHash((linkEntity.hashCode() + h) * 31, 31, promotionText);
        h = BundleFactory.combineHash(h, 31, campaignText);
        h = ErrorHandler.hashLong(endTime, h, 31);
        h = HashUtils.combineInt(itemSoldCount, h, 31);
        h = HashUtils.combineBoolean(h, 31, isAdult);
        h = HashUtils.combineInt(cashback, h, 31);
        // overlayImage is the only field hashed behind a null guard, and it is added last with no
        // further multiply; every other reference field is dereferenced directly, so it has to be
        // non-null here.
        h += (overlayImage == null ? 0 : overlayImage.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        // Produces text of the form GroupBuyProductPartEntity(groupBuyId=..., groupId=..., ...,
        // overlayImage=...), with each label written before its value; a null overlayImage prints
        // as null.
        StringBuilder sb = ErrorHandler.startStringBuilder("GroupBuyProductPartEntity(groupBuyId=", groupBuyId, ", groupId=", groupId, ", productId=");
        HashUtils.appendFields(sb, productId, ", title=", title, ", richPriceInfoEntity=");
        sb.append(richPriceInfoEntity);
        sb.append(", linkEntity=");
        sb.append(linkEntity);
        sb.append(", promotionText=");
        HashUtils.appendFields(sb, promotionText, ", campaignText=", campaignText, ", endTime=");
        sb.append(endTime);
        sb.append(", itemSoldCount=");
        sb.append(itemSoldCount);
        sb.append(", isAdult=");
        sb.append(isAdult);
        sb.append(", cashback=");
        sb.append(cashback);
        sb.append(", overlayImage=");
        sb.append(overlayImage);
        sb.append(")");
        return sb.toString();
    }
}
