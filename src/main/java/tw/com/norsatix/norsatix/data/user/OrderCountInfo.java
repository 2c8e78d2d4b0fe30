/*
 * Holds five order counts as plain ints, and each is bound to a JSON key whose name differs from
 * the field: unpaid_payments, preparing_orders, delivered_orders, unreviewed_orders and
 * order_in_refund_count. The generated adapter reads these keys and calls the constructor only
 * when all five are present. equals compares all five counts and hashCode chains the same five, so
 * the two methods must stay in step.
 */
package tw.com.norsatix.norsatix.data.user;

import c2.HashUtils;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class OrderCountInfo {
    public final int unpaidOrderCount;
    public final int preparingOrderCount;
    public final int deliveredOrderCount;
    public final int unreviewedOrderCount;
    public final int orderInRefundCount;

    /**
     * Values are stored exactly as given, and nothing checks that they are zero or more.
     */
    public OrderCountInfo(@Json(name = "unpaid_payments") int i, @Json(name = "preparing_orders") int i2, @Json(name = "delivered_orders") int i3, @Json(name = "unreviewed_orders") int i4, @Json(name = "order_in_refund_count") int i5) {
        this.unpaidOrderCount = i;
        this.preparingOrderCount = i2;
        this.deliveredOrderCount = i3;
        this.unreviewedOrderCount = i4;
        this.orderInRefundCount = i5;
    }

    /**
     * All five counts must be passed again, even the ones that stay the same.
     */
    public final OrderCountInfo copy(@Json(name = "unpaid_payments") int i, @Json(name = "preparing_orders") int i2, @Json(name = "delivered_orders") int i3, @Json(name = "unreviewed_orders") int i4, @Json(name = "order_in_refund_count") int i5) {
        return new OrderCountInfo(i, i2, i3, i4, i5);
    }

    @Override
    public final String toString() {
        int i = this.unpaidOrderCount;
        int i2 = this.preparingOrderCount;
        // For counts 1, 2, 0, 3, 0 this produces OrderCountInfo(unpaidOrderCount=1,
        // preparingOrderCount=2, deliveredOrderCount=0, unreviewedOrderCount=3,
        // orderInRefundCount=0).
        StringBuilder concatParts = HashUtils.concatParts(i, i2, "OrderCountInfo(unpaidOrderCount=", ", preparingOrderCount=", ", deliveredOrderCount=");
        concatParts.append(this.deliveredOrderCount);
        concatParts.append(", unreviewedOrderCount=");
        concatParts.append(this.unreviewedOrderCount);
        concatParts.append(", orderInRefundCount=");
        return HashUtils.appendTail(concatParts, this.orderInRefundCount, ")");
    }

    @Override
    public final int hashCode() {
        // The combine calls nest innermost-first, starting from unpaidOrderCount and ending by
        // adding the hash of orderInRefundCount, so every count feeds the result.
        return Integer.hashCode(this.orderInRefundCount) + HashUtils.hashCombine(this.unreviewedOrderCount, HashUtils.hashCombine(this.deliveredOrderCount, HashUtils.hashCombine(this.preparingOrderCount, Integer.hashCode(this.unpaidOrderCount) * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderCountInfo)) {
            return false;
        }
        OrderCountInfo orderCountInfo = (OrderCountInfo) obj;
        return this.unpaidOrderCount == orderCountInfo.unpaidOrderCount && this.preparingOrderCount == orderCountInfo.preparingOrderCount && this.deliveredOrderCount == orderCountInfo.deliveredOrderCount && this.unreviewedOrderCount == orderCountInfo.unreviewedOrderCount && this.orderInRefundCount == orderCountInfo.orderInRefundCount;
    }
}
