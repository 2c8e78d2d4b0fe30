/*
 * Holds, in final fields, the data for a shipping-order refund application: the order items, the
 * refund reasons, whether bank details are needed, the payment info and the customer data. equals
 * and hashCode cover all five fields. Two instances therefore match only when every list holds
 * equal elements in the same order.
 */
package app.refund;

import java.util.ArrayList;
import java.util.List;

import bundle.BundleFactory;

import hash.HashUtils;

import tw.com.norsatix.norsatix.data.refund.ShippingOrderRefundApplyCustomer;

/**
 * Shipping order refund apply info.
 * <p/>
 * @param orderItems 訂單品項
 * @param refundReasons 退貨原因
 * @param isNeedBank 是否需要銀行帳戸
 * @param paymentInfo 付款資訊
 * @param refundCustomer 退貨資訊
 */
public final class ShippingOrderRefundApplyInfo {
    public final ArrayList orderItems;
    public final ArrayList refundReasons;
    public final boolean isNeedBank;
    public final List paymentInfo;
    public final ShippingOrderRefundApplyCustomer refundCustomer;

    public ShippingOrderRefundApplyInfo(ArrayList orderItems, ArrayList refundReasons, boolean isNeedBank, List paymentInfo, ShippingOrderRefundApplyCustomer refundCustomer) {
        this.orderItems = orderItems;
        this.refundReasons = refundReasons;
        this.isNeedBank = isNeedBank;
        this.paymentInfo = paymentInfo;
        this.refundCustomer = refundCustomer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShippingOrderRefundApplyInfo)) return false;
        ShippingOrderRefundApplyInfo otherTyped = (ShippingOrderRefundApplyInfo)other;

        // This instance's fields are dereferenced directly, so none may be null; a null field
        // throws NullPointerException instead of returning false.
        if (!orderItems.equals(otherTyped.orderItems)) return false;
        if (!refundReasons.equals(otherTyped.refundReasons)) return false;
        if (isNeedBank != otherTyped.isNeedBank) return false;
        if (!paymentInfo.equals(otherTyped.paymentInfo)) return false;
        if (!refundCustomer.equals(otherTyped.refundCustomer)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31 in declaration order: orderItems, then
        // refundReasons folded in before the isNeedBank step, then paymentInfo, with
        // refundCustomer's hash added last. Lists hash element by element, so reordering the items
        // changes the result.
        int result = orderItems.hashCode() * 31;
        result = HashUtils.hashBoolean((refundReasons.hashCode() + result) * 31, 31, isNeedBank);
        result = BundleFactory.hashList(result, 31, paymentInfo);
        return refundCustomer.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ShippingOrderRefundApplyInfo(orderItems=" + orderItems + ", refundReasons=" + refundReasons + ", isNeedBank=" + isNeedBank + ", paymentInfo=" + paymentInfo + ", refundCustomer=" + refundCustomer + ")";
    }
}
