/*
 * Moshi adapter for ShippingOrderRefundApplyInfoResult. All five keys are required and none may be
 * null. The constructor obtains one delegate adapter per field type from the Moshi instance.
 * fromJson stores each value in a nullable local and throws at once on an explicit JSON null.
 * After the closing brace it throws on the first key that never appeared, and builds the result
 * only when all five are present. toJson writes the keys back in a fixed order through the same
 * delegates.
 */
package tw.com.norsatix.norsatix.data.refund;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

public final class ShippingOrderRefundApplyInfoResultJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 4 here are the index values tested in fromJson, so the nested branches there
     * must match this order.
     */
    public final Options options = Options.of("items", "refund_reasons", "need_bank", "payment_info", "refund_customer");
    public final JsonAdapter orderItemsAdapter;
    public final JsonAdapter paymentInfoAdapter;
    public final JsonAdapter refundCustomerAdapter;
    public final JsonAdapter refundReasonsAdapter;
    /**
     * Despite its name, this holds the adapter obtained for Boolean.TYPE and is used only for
     * need_bank.
     */
    public final JsonAdapter stringAdapter;

    public ShippingOrderRefundApplyInfoResultJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // Types.newParameterizedType describes List<element type>, so Moshi gives back a list
        // adapter that decodes each element with that element type's adapter.
        this.orderItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShippingOrderRefundApplyOrderItemEntity.class), t_2.p, "orderItems");
        this.refundReasonsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShippingOrderRefundApplyReasonEntity.class), t_2.p, "refundReasons");
        this.stringAdapter = moshi.adapter(Boolean.TYPE, t_2.p, "needBank");
        this.paymentInfoAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShippingOrderRefundApplyPaymentInfo.class), t_2.p, "paymentInfo");
        this.refundCustomerAdapter = moshi.adapter(ShippingOrderRefundApplyCustomer.class, t_2.p, "refundCustomer");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        List<ShippingOrderRefundApplyOrderItemEntity> orderItems = null;
        List<ShippingOrderRefundApplyReasonEntity> refundReasons = null;
        // Kept boxed, unlike the final primitive field, so that null can mean the key has not been
        // seen yet. It is unboxed only when the result is built.
        Boolean needBank = null;
        List<ShippingOrderRefundApplyPaymentInfo> paymentInfo = null;
        ShippingOrderRefundApplyCustomer refundCustomer = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    continue;
                                } else {
                                    // A JSON null for refund_customer fails here with a message
                                    // naming both the Kotlin-side property and the JSON key. A
                                    // missing key is caught later, after endObject.
                                    refundCustomer = (ShippingOrderRefundApplyCustomer) this.refundCustomerAdapter.fromJson(reader);
                                    if (refundCustomer == null) {
                                        throw Util.unexpectedNull("refundCustomer", "refund_customer", reader);
                                    }
                                }
                            } else {
                                paymentInfo = (List) this.paymentInfoAdapter.fromJson(reader);
                                if (paymentInfo == null) {
                                    throw Util.unexpectedNull("paymentInfo", "payment_info", reader);
                                }
                            }
                        } else {
                            needBank = (Boolean) this.stringAdapter.fromJson(reader);
                            if (needBank == null) {
                                throw Util.unexpectedNull("needBank", "need_bank", reader);
                            }
                        }
                    } else {
                        refundReasons = (List) this.refundReasonsAdapter.fromJson(reader);
                        if (refundReasons == null) {
                            throw Util.unexpectedNull("refundReasons", "refund_reasons", reader);
                        }
                    }
                } else {
                    List items = (List) this.orderItemsAdapter.fromJson(reader);
                    if (items == null) {
                        throw Util.unexpectedNull("orderItems", "items", reader);
                    }
                    orderItems = items;
                }
            } else {
                // Unknown key: skip its name and value.
                reader.skipName();
                // Unknown keys are stepped over whole, including nested values, so new server
                // fields do not break parsing.
                reader.skipValue();
            }
        }
        // The checks run in parameter order and only the first missing key is reported. For
        // example, {"items":[]} fails on refundReasons even though need_bank, payment_info and
        // refund_customer are also absent.
        reader.endObject();
        if (orderItems == null) {
            throw Util.missingProperty("orderItems", "items", reader);
        } else if (refundReasons == null) {
            throw Util.missingProperty("refundReasons", "refund_reasons", reader);
        } else if (needBank == null) {
            throw Util.missingProperty("needBank", "need_bank", reader);
        } else if (paymentInfo == null) {
            throw Util.missingProperty("paymentInfo", "payment_info", reader);
        } else if (refundCustomer != null) {
            // Every check before this point has passed, so needBank is non-null and booleanValue()
            // cannot fail.
            return new ShippingOrderRefundApplyInfoResult(orderItems, refundReasons, needBank.booleanValue(), paymentInfo, refundCustomer);
        } else {
            throw Util.missingProperty("refundCustomer", "refund_customer", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShippingOrderRefundApplyInfoResult result = (ShippingOrderRefundApplyInfoResult) value;
        j_2.f("writer", writer);
        if (result != null) {
            writer.beginObject();
            writer.name("items");
            this.orderItemsAdapter.toJson(writer, result.orderItems);
            writer.name("refund_reasons");
            this.refundReasonsAdapter.toJson(writer, result.refundReasons);
            writer.name("need_bank");
            // No separate writer.name("payment_info") call appears. That key is passed to this
            // helper together with the boolean, so the paymentInfo value written next has to
            // follow it directly.
            BundleFactory.writeBooleanThenName(result.needBank, this.stringAdapter, writer, "payment_info");
            this.paymentInfoAdapter.toJson(writer, result.paymentInfo);
            writer.name("refund_customer");
            this.refundCustomerAdapter.toJson(writer, result.refundCustomer);
            writer.endObject();
            return;
        }
        // A null top-level value is refused here. A caller that needs JSON null must wrap the
        // adapter with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.sizedString(56, "GeneratedJsonAdapter(ShippingOrderRefundApplyInfoResult)", "toString(...)");
    }
}
