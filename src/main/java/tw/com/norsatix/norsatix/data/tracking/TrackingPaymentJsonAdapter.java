/*
 * Converts between a JSON payment object with eight snake_case keys and TrackingPayment, reading
 * and writing through Moshi. The constructor asks Moshi for four delegate adapters once, and
 * fromJson and toJson reuse them for every field. fromJson gathers each value into a nullable
 * local while walking the object, then checks for required keys only after endObject, so keys may
 * arrive in any order. Seven keys are required and non-null; only tracking_id may be absent or
 * null.
 */
package tw.com.norsatix.norsatix.data.tracking;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import common.BundleFactory;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import app.kotlin.j_2;

public final class TrackingPaymentJsonAdapter extends JsonAdapter {
    /**
     * Reads and writes tracking_id, the one field whose JSON null is kept rather than rejected.
     */
    public final JsonAdapter nullableStringAdapter;
    /**
     * Position in this list is the index selectName returns, so the case numbers in fromJson and
     * this order must change together.
     */
    public final Options options = Options.of("payment_id", "payment_type", "shipping_fee", "total", "currency", "discount", "order_items", "tracking_id");
    /**
     * Despite its name, this double adapter also reads and writes total and discount.
     */
    public final JsonAdapter shippingFeeAdapter;

    public TrackingPaymentJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        t_2 emptySet = t_2.p;
        // stringAdapter and nullableStringAdapter come from the same String request; they differ
        // only in that fromJson throws when stringAdapter yields null.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "paymentId");
        this.shippingFeeAdapter = moshi.adapter(double.class, emptySet, "shippingFee");
        this.orderItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, TrackingItem.class), emptySet, "orderItems");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "trackingId");
    }

    /**
     * Reads and writes order_items as a List of TrackingItem; the parameterized type lets Moshi
     * choose the element adapter.
     */
    public final JsonAdapter orderItemsAdapter;
    public final JsonAdapter stringAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // A null local means the key has not been seen yet; a repeated key simply overwrites the
        // earlier value.
        Double shippingFee = null;
        String paymentId = null;
        String paymentType = null;
        Double total = null;
        String currency = null;
        Double discount = null;
        List<TrackingItem> orderItems = null;
        String trackingId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the name matched none of the options, such as an extra key in the
                // payload.
                case -1:
                    // Unknown name: skip it and its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    paymentId = (String) this.stringAdapter.fromJson(reader);
                    if (paymentId == null) {
                        // Reports both the property name and the JSON key so the error points at
                        // the bad field; an explicit JSON null is rejected here, before the
                        // missing-key checks run.
                        throw Util.unexpectedNull("paymentId", "payment_id", reader);
                    }
                    break;
                case 1:
                    paymentType = (String) this.stringAdapter.fromJson(reader);
                    if (paymentType == null) {
                        throw Util.unexpectedNull("paymentType", "payment_type", reader);
                    }
                    break;
                case 2:
                    shippingFee = (Double) this.shippingFeeAdapter.fromJson(reader);
                    if (shippingFee == null) {
                        throw Util.unexpectedNull("shippingFee", "shipping_fee", reader);
                    }
                    break;
                case 3:
                    total = (Double) this.shippingFeeAdapter.fromJson(reader);
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader);
                    }
                    break;
                case 4:
                    currency = (String) this.stringAdapter.fromJson(reader);
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader);
                    }
                    break;
                case 5:
                    discount = (Double) this.shippingFeeAdapter.fromJson(reader);
                    if (discount == null) {
                        throw Util.unexpectedNull("discount", "discount", reader);
                    }
                    break;
                case 6:
                    orderItems = (List<TrackingItem>) this.orderItemsAdapter.fromJson(reader);
                    if (orderItems == null) {
                        throw Util.unexpectedNull("orderItems", "order_items", reader);
                    }
                    break;
                case 7:
                    // No null check: a JSON null and an absent key both leave trackingId null.
                    trackingId = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Missing-key checks run in field order, so only the first absent key is reported.
        // Example:
        // {"payment_id":"p1","payment_type":"card","shipping_fee":60,"total":560,"currency":"TWD","discount":0,"order_items":[]}
        // passes every check and yields a TrackingPayment with a null trackingId; dropping both
        // "total" and "currency" throws for total only.
        if (paymentId == null) {
            throw Util.missingProperty("paymentId", "payment_id", reader);
        }
        if (paymentType == null) {
            throw Util.missingProperty("paymentType", "payment_type", reader);
        }
        if (shippingFee == null) {
            throw Util.missingProperty("shippingFee", "shipping_fee", reader);
        }
        // Unboxed only after its own check, so a missing key throws the Moshi error rather than a
        // NullPointerException.
        double shippingFeeValue = shippingFee.doubleValue();
        if (total == null) {
            throw Util.missingProperty("total", "total", reader);
        }
        double totalValue = total.doubleValue();
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader);
        }
        if (discount == null) {
            throw Util.missingProperty("discount", "discount", reader);
        }
        double discountValue = discount.doubleValue();
        if (orderItems == null) {
            throw Util.missingProperty("orderItems", "order_items", reader);
        }
        return new TrackingPayment(paymentId, paymentType, shippingFeeValue, totalValue, currency, discountValue, orderItems, trackingId);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        TrackingPayment trackingPayment = (TrackingPayment) value;
        j_2.f("writer", jsonWriter);
        // Moshi passes null to an adapter that is not wrapped with nullSafe; this one rejects it
        // instead of writing JSON null.
        if (trackingPayment == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // All eight keys are written in options order; a null trackingId is handed to
        // nullableStringAdapter like any other value.
        jsonWriter.name("payment_id");
        this.stringAdapter.toJson(jsonWriter, trackingPayment.paymentId);
        jsonWriter.name("payment_type");
        this.stringAdapter.toJson(jsonWriter, trackingPayment.paymentType);
        jsonWriter.name("shipping_fee");
        this.shippingFeeAdapter.toJson(jsonWriter, trackingPayment.shippingFee);
        jsonWriter.name("total");
        this.shippingFeeAdapter.toJson(jsonWriter, trackingPayment.total);
        jsonWriter.name("currency");
        this.stringAdapter.toJson(jsonWriter, trackingPayment.currency);
        jsonWriter.name("discount");
        this.shippingFeeAdapter.toJson(jsonWriter, trackingPayment.discount);
        jsonWriter.name("order_items");
        this.orderItemsAdapter.toJson(jsonWriter, trackingPayment.orderItems);
        jsonWriter.name("tracking_id");
        this.nullableStringAdapter.toJson(jsonWriter, trackingPayment.trackingId);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The first argument, 37, equals the length of the label: 21 for "GeneratedJsonAdapter("
        // plus 15 for "TrackingPayment" plus 1 for ")"; keep the count matched to the label if it
        // changes.
        return BundleFactory.buildString(37, "GeneratedJsonAdapter(TrackingPayment)", "toString(...)");
    }
}
