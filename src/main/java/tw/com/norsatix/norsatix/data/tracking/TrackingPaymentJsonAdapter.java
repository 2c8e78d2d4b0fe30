package tw.com.norsatix.norsatix.data.tracking;

import a2.b_2;

import common.BundleFactory;

import dd.b0_2;
import dd.g0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.e_2;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

/**
 * Reads and writes TrackingPayment as a JSON object. Every key but tracking_id must be present and
 * non-null when reading.
 */
public final class TrackingPaymentJsonAdapter extends l {
    public final l nullableStringAdapter;
    /**
     * Each name's position here is the case number the read switches on, from payment_id 0 to
     * tracking_id 7. Reordering this list without the cases sends values to the wrong fields.
     */
    public final b_2 options = b_2.E("payment_id", "payment_type", "shipping_fee", "total", "currency", "discount", "order_items", "tracking_id");
    /**
     * Shared by shipping_fee, total and discount, which are all double.
     */
    public final l shippingFeeAdapter;

    public TrackingPaymentJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        this.stringAdapter = moshi.a(String.class, emptySet, "paymentId");
        this.shippingFeeAdapter = moshi.a(double.class, emptySet, "shippingFee");
        this.orderItemsAdapter = moshi.a(g0_2.f(List.class, TrackingItem.class), emptySet, "orderItems");
        this.nullableStringAdapter = moshi.a(String.class, emptySet, "trackingId");
    }

    public final l orderItemsAdapter;
    public final l stringAdapter;

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        // Boxed locals start null, so after the loop null means the key never appeared.
        Double shippingFee = null;
        String paymentId = null;
        String paymentType = null;
        Double total = null;
        String currency = null;
        Double discount = null;
        List<TrackingItem> orderItems = null;
        String trackingId = null;
        while (reader.n()) {
            switch (reader.O(this.options)) {
                case -1:
                    // Unknown name: skip it and its value
                    reader.Q();
                    reader.R();
                    break;
                case 0:
                    // A later duplicate key overwrites the earlier value, here and in every case
                    // below.
                    paymentId = (String) this.stringAdapter.a(reader);
                    if (paymentId == null) {
                        // A key present with a JSON null fails here at once. A key missing
                        // altogether fails after the loop instead.
                        throw e_2.j("paymentId", "payment_id", reader);
                    }
                    break;
                case 1:
                    paymentType = (String) this.stringAdapter.a(reader);
                    if (paymentType == null) {
                        throw e_2.j("paymentType", "payment_type", reader);
                    }
                    break;
                case 2:
                    shippingFee = (Double) this.shippingFeeAdapter.a(reader);
                    if (shippingFee == null) {
                        throw e_2.j("shippingFee", "shipping_fee", reader);
                    }
                    break;
                case 3:
                    total = (Double) this.shippingFeeAdapter.a(reader);
                    if (total == null) {
                        throw e_2.j("total", "total", reader);
                    }
                    break;
                case 4:
                    currency = (String) this.stringAdapter.a(reader);
                    if (currency == null) {
                        throw e_2.j("currency", "currency", reader);
                    }
                    break;
                case 5:
                    discount = (Double) this.shippingFeeAdapter.a(reader);
                    if (discount == null) {
                        throw e_2.j("discount", "discount", reader);
                    }
                    break;
                case 6:
                    orderItems = (List<TrackingItem>) this.orderItemsAdapter.a(reader);
                    if (orderItems == null) {
                        throw e_2.j("orderItems", "order_items", reader);
                    }
                    break;
                case 7:
                    // tracking_id is optional. Absent or null both leave trackingId null, and
                    // nothing checks it after the loop.
                    trackingId = (String) this.nullableStringAdapter.a(reader);
                    break;
                default:
                    break;
            }
        }
        reader.j();
        // Missing required keys are checked in this fixed order, so only the first missing one is
        // named.
        if (paymentId == null) {
            throw e_2.e("paymentId", "payment_id", reader);
        }
        if (paymentType == null) {
            throw e_2.e("paymentType", "payment_type", reader);
        }
        if (shippingFee == null) {
            throw e_2.e("shippingFee", "shipping_fee", reader);
        }
        double shippingFeeValue = shippingFee.doubleValue();
        if (total == null) {
            throw e_2.e("total", "total", reader);
        }
        double totalValue = total.doubleValue();
        if (currency == null) {
            throw e_2.e("currency", "currency", reader);
        }
        if (discount == null) {
            throw e_2.e("discount", "discount", reader);
        }
        double discountValue = discount.doubleValue();
        if (orderItems == null) {
            throw e_2.e("orderItems", "order_items", reader);
        }
        return new TrackingPayment(paymentId, paymentType, shippingFeeValue, totalValue, currency, discountValue, orderItems, trackingId);
    }

    @Override
    public final void e(r_2 jsonWriter, Object value) {
        TrackingPayment trackingPayment = (TrackingPayment) value;
        j_2.f("writer", jsonWriter);
        if (trackingPayment == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All eight keys are written every time in options order, tracking_id included even when
        // its value is null.
        jsonWriter.d();
        jsonWriter.k("payment_id");
        this.stringAdapter.e(jsonWriter, trackingPayment.paymentId);
        jsonWriter.k("payment_type");
        this.stringAdapter.e(jsonWriter, trackingPayment.paymentType);
        jsonWriter.k("shipping_fee");
        this.shippingFeeAdapter.e(jsonWriter, trackingPayment.shippingFee);
        jsonWriter.k("total");
        this.shippingFeeAdapter.e(jsonWriter, trackingPayment.total);
        jsonWriter.k("currency");
        this.stringAdapter.e(jsonWriter, trackingPayment.currency);
        jsonWriter.k("discount");
        this.shippingFeeAdapter.e(jsonWriter, trackingPayment.discount);
        jsonWriter.k("order_items");
        this.orderItemsAdapter.e(jsonWriter, trackingPayment.orderItems);
        jsonWriter.k("tracking_id");
        this.nullableStringAdapter.e(jsonWriter, trackingPayment.trackingId);
        jsonWriter.f();
    }

    @Override
    public final String toString() {
        // 37 is the character count of the literal beside it: 21 for the prefix and opening
        // bracket, 15 for the class name and 1 for the closing bracket.
        return BundleFactory.buildString(37, "GeneratedJsonAdapter(TrackingPayment)", "toString(...)");
    }
}
