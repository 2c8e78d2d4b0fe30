/*
 * Moshi adapter for ShippingOrderRefundApplyPaymentInfo, with both keys required and neither
 * allowed to be null. fromJson reads the keys in any order into nullable locals and throws at once
 * on an explicit null. After the closing brace it throws if either key never appeared. toJson
 * writes amount and then amount_wording through the same delegates.
 */
package tw.com.norsatix.norsatix.data.refund;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

public final class ShippingOrderRefundApplyPaymentInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter intAdapter;
    /**
     * Index 0 is amount and index 1 is amount_wording. The branches in fromJson test these exact
     * positions.
     */
    public final Options options = Options.of("amount", "amount_wording");
    public final JsonAdapter stringAdapter;

    public ShippingOrderRefundApplyPaymentInfoJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        this.intAdapter = moshi.adapter(Integer.TYPE, t_2.p, "amount");
        this.stringAdapter = moshi.adapter(String.class, t_2.p, "amountWording");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        Integer amount = null;
        String amountWording = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // The assignment and the null test are combined. The read and the check happen
                    // only when index is 1, so the wording is never read for any other key.
                    if (index == 1 && (amountWording = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("amountWording", "amount_wording", reader);
                    }
                } else {
                    amount = (Integer) this.intAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                }
            } else {
                // Unknown key: skip its name and value.
                reader.skipName();
                // Unknown keys are skipped with their whole value, so extra server fields are
                // ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // amount is checked first. So if both keys are missing, the exception names amount, not
        // amountWording.
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        } else if (amountWording != null) {
            // amount is known to be non-null here, so intValue() cannot throw.
            return new ShippingOrderRefundApplyPaymentInfo(amount.intValue(), amountWording);
        } else {
            throw Util.missingProperty("amountWording", "amount_wording", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShippingOrderRefundApplyPaymentInfo info = (ShippingOrderRefundApplyPaymentInfo) value;
        j_2.f("writer", writer);
        if (info != null) {
            writer.beginObject();
            writer.name("amount");
            // The helper receives the int together with the next key name, and no separate
            // writer.name call is made. So the wording value written next follows amount_wording
            // directly.
            BundleFactory.writeIntThenName(info.amount, this.intAdapter, writer, "amount_wording");
            this.stringAdapter.toJson(writer, info.amountWording);
            writer.endObject();
            return;
        }
        // Null is refused rather than written. Use nullSafe() on the adapter to allow it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.sizedString(57, "GeneratedJsonAdapter(ShippingOrderRefundApplyPaymentInfo)", "toString(...)");
    }
}
