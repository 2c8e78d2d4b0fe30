/*
 * Models one order line offered for refund: fixed item data from the order, plus mutable refund
 * choices that are edited in place. The constructor seeds the choices as unselected, with no
 * reason and an empty comment, and takes refundNumber and refundIsNew from the caller. equals,
 * hashCode and toString all cover the thirteen fields, mutable ones included, so an item's
 * equality and hash change whenever its refund choices do.
 */
package app.refund;

import bundle.BundleFactory;

import error.ErrorHandler;

import hash.HashUtils;

import tw.com.norsatix.norsatix.data.image.Image;

import app.kotlin.j_2;

public final class ShippingOrderRefundApplySelectItem {
    public final int price;
    public final String itemId;
    public final String orderItemId;
    public final String name;
    public final boolean isGift;
    public final boolean isETicket;
    public final int number;
    public final Image image;
    /**
     * The refund state starts here. These five fields are not final yet take part in equals and
     * hashCode, so an item must not be changed while it sits in a hashed set or serves as a map
     * key.
     */
    public boolean isSelected;
    public int refundNumber;
    public ShippingOrderRefundApplyReason refundReason;
    public String refundComment;
    public Boolean refundIsNew;

    /**
     * Shipping order refund apply select item.
     * <p/>
     * @param orderItemId 訂單品項ID
     * @param itemId 商品ID
     * @param name 商品名稱
     * @param isGift 是否為禮品
     * @param isETicket 是否為電子票券
     * @param number 數量
     * @param price 價錢
     * @param image 封面圖片
     * @param refundNumber 此次選擇退貨數量
     * @param refundIsNew 是否退貨新品
     */
    public ShippingOrderRefundApplySelectItem(String orderItemId, String itemId, String name, boolean isGift, boolean isETicket, int number, int price, Image image, int refundNumber, Boolean refundIsNew) {
        this.price = price;
        this.itemId = itemId;
        this.orderItemId = orderItemId;
        this.name = name;
        this.isGift = isGift;
        this.isETicket = isETicket;
        this.number = number;
        this.image = image;
        // A new item is never pre-selected and has no reason, whatever the caller passes; the
        // comment starts as an empty string, not null.
        this.isSelected = false;
        this.refundNumber = refundNumber;
        this.refundReason = null;
        this.refundComment = "";
        this.refundIsNew = refundIsNew;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // A null or foreign-typed argument becomes null here and so returns false below, with no
        // cast exception.
        ShippingOrderRefundApplySelectItem otherTyped = (other instanceof ShippingOrderRefundApplySelectItem) ? (ShippingOrderRefundApplySelectItem) other : null;
        if (otherTyped == null) return false;

        // Checks the order identity first, then the item data, then the refund state, and stops at
        // the first mismatch.
        if (!j_2.a(orderItemId, otherTyped.orderItemId)) return false;
        if (!j_2.a(itemId, otherTyped.itemId)) return false;
        if (!j_2.a(name, otherTyped.name)) return false;
        if (isGift != otherTyped.isGift) return false;
        if (isETicket != otherTyped.isETicket) return false;
        if (number != otherTyped.number) return false;
        if (price != otherTyped.price) return false;
        if (!j_2.a(image, otherTyped.image)) return false;
        if (isSelected != otherTyped.isSelected) return false;
        if (refundNumber != otherTyped.refundNumber) return false;
        if (!j_2.a(refundReason, otherTyped.refundReason)) return false;
        if (!j_2.a(refundComment, otherTyped.refundComment)) return false;
        if (!j_2.a(refundIsNew, otherTyped.refundIsNew)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // orderItemId is dereferenced directly, so hashCode needs it non-null; refundReason and
        // refundIsNew may be null and then count as 0.
        int result = orderItemId.hashCode() * 31;
        result = BundleFactory.hashString(result, 31, itemId);
        result = BundleFactory.hashString(result, 31, name);
        result = HashUtils.hashBoolean(result, 31, isGift);
        result = HashUtils.hashBoolean(result, 31, isETicket);
        result = HashUtils.hashInt(number, result, 31);
        result = HashUtils.hashInt(price, result, 31);
        result = ErrorHandler.hashObject(image, result, 31);
        result = HashUtils.hashBoolean(result, 31, isSelected);
        result = HashUtils.hashInt(refundNumber, result, 31);
        // temp is reused. It first holds refundReason's hash, added before the refundComment step,
        // then refundIsNew's hash, added last.
        int temp = (refundReason != null) ? refundReason.hashCode() : 0;
        result = BundleFactory.hashString((result + temp) * 31, 31, refundComment);
        Boolean isNewValue = refundIsNew;
        if (isNewValue != null) {
            temp = isNewValue.hashCode();
        } else {
            temp = 0;
        }

        return temp + result;
    }

    @Override
    public final String toString() {
        // The five mutable fields are read once into locals; the fixed fields are read directly
        // below.
        boolean isSelected = this.isSelected;
        int refundNumber = this.refundNumber;
        ShippingOrderRefundApplyReason refundReason = this.refundReason;
        String refundComment = this.refundComment;
        Boolean refundIsNew = this.refundIsNew;

        // The output lists the order data in constructor order, then the five refund fields, and
        // closes with a parenthesis.
        StringBuilder builder = ErrorHandler.buildPrefix("ShippingOrderRefundApplySelectItem(orderItemId=", orderItemId, ", itemId=", itemId, ", name=");
        builder.append(name);
        builder.append(", isGift=");
        builder.append(isGift);

        builder.append(", isETicket=");
        builder.append(isETicket);

        builder.append(", number=");
        builder.append(number);

        builder.append(", price=");
        builder.append(price);

        builder.append(", image=");
        builder.append(image);

        builder.append(", isSelected=");
        builder.append(isSelected);

        builder.append(", refundNumber=");
        builder.append(refundNumber);

        builder.append(", refundReason=");
        builder.append(refundReason);

        builder.append(", refundComment=");
        builder.append(refundComment);

        builder.append(", refundIsNew=");
        builder.append(refundIsNew);

        builder.append(")");
        return builder.toString();
    }
}
