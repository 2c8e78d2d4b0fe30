/*
 * Represents one payment: its id, type, shipping fee, total, currency, discount, a list of
 * TrackingItem order lines and an optional tracking id, under snake_case JSON keys. paymentId,
 * paymentType, currency and orderItems are required and pass through the null check in both the
 * constructor and copy, while trackingId may be null. equals, hashCode and toString each cover all
 * eight fields in the constructor's parameter order.
 */
package tw.com.norsatix.norsatix.data.tracking;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class TrackingPayment {
    /**
     * Amounts are doubles stored as given, with no rounding. discount, shippingFee and total are
     * not checked against one another or against the item prices.
     */
    public final double discount;
    public final String paymentId;
    public final double shippingFee;
    public final double total;
    public final String currency;
    /**
     * Equality and hashing of the payment reach into each TrackingItem through the list's equals
     * and hashCode, which for a standard List also depend on item order.
     */
    public final List<TrackingItem> orderItems;
    public final String paymentType;
    /**
     * The only nullable field; it is hashed as 0 when null.
     */
    public final String trackingId;

    /**
     * Values are bound by position, and shippingFee, total and discount are all doubles, so
     * swapping any two of them at a call site would still compile.
     */
    public TrackingPayment(@Json(name = "payment_id") String paymentId, @Json(name = "payment_type") String paymentType, @Json(name = "shipping_fee") double shippingFee, @Json(name = "total") double total, @Json(name = "currency") String currency, @Json(name = "discount") double discount, @Json(name = "order_items") List<TrackingItem> orderItems, @Json(name = "tracking_id") String trackingId) {
        Intrinsics.checkNotNullParameter("paymentId", paymentId);
        Intrinsics.checkNotNullParameter("paymentType", paymentType);
        Intrinsics.checkNotNullParameter("currency", currency);
        Intrinsics.checkNotNullParameter("orderItems", orderItems);
        this.paymentId = paymentId;
        this.paymentType = paymentType;
        this.shippingFee = shippingFee;
        this.total = total;
        this.currency = currency;
        this.discount = discount;
        this.orderItems = orderItems;
        this.trackingId = trackingId;
    }

    public final TrackingPayment copy(@Json(name = "payment_id") String paymentId, @Json(name = "payment_type") String paymentType, @Json(name = "shipping_fee") double shippingFee, @Json(name = "total") double total, @Json(name = "currency") String currency, @Json(name = "discount") double discount, @Json(name = "order_items") List<TrackingItem> orderItems, @Json(name = "tracking_id") String trackingId) {
        Intrinsics.checkNotNullParameter("paymentId", paymentId);
        Intrinsics.checkNotNullParameter("paymentType", paymentType);
        Intrinsics.checkNotNullParameter("currency", currency);
        Intrinsics.checkNotNullParameter("orderItems", orderItems);
        return new TrackingPayment(paymentId, paymentType, shippingFee, total, currency, discount, orderItems, trackingId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackingPayment)) return false;
        TrackingPayment that = (TrackingPayment) other;
        if (!Intrinsics.areEqual(this.paymentId, that.paymentId)) return false;
        if (!Intrinsics.areEqual(this.paymentType, that.paymentType)) return false;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches the
        // Double.hashCode used in hashCode.
        if (Double.compare(this.shippingFee, that.shippingFee) != 0) return false;
        if (Double.compare(this.total, that.total) != 0) return false;
        if (!Intrinsics.areEqual(this.currency, that.currency)) return false;
        if (Double.compare(this.discount, that.discount) != 0) return false;
        if (!Intrinsics.areEqual(this.orderItems, that.orderItems)) return false;
        if (!Intrinsics.areEqual(this.trackingId, that.trackingId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order paymentId, paymentType, shippingFee, total, currency,
        // discount, orderItems, through BundleFactory.combineHash and combineHashList with the
        // factor 31. The trackingId hash is added last without a further multiplication.
        return BundleFactory.combineHashList((Double.hashCode(this.discount) + BundleFactory.combineHash((Double.hashCode(this.total) + ((Double.hashCode(this.shippingFee) + BundleFactory.combineHash(this.paymentId.hashCode() * 31, 31, this.paymentType)) * 31)) * 31, 31, this.currency)) * 31, 31, this.orderItems) + (this.trackingId == null ? 0 : this.trackingId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackingPayment(paymentId=");
        sb.append(this.paymentId);
        sb.append(", paymentType=");
        sb.append(this.paymentType);
        sb.append(", shippingFee=");
        // StringBuilder.append(double) prints an amount of 100 as 100.0.
        sb.append(this.shippingFee);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", orderItems=");
        sb.append(this.orderItems);
        sb.append(", trackingId=");
        sb.append(this.trackingId);
        sb.append(")");
        return sb.toString();
    }
}
