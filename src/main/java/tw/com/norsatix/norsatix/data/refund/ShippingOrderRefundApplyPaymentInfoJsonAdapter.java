package tw.com.norsatix.norsatix.data.refund;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.e_2;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

/**
 * Both keys are required. A null value throws as soon as it is read; a missing key throws after
 * the object ends, with amount checked first.
 */
public final class ShippingOrderRefundApplyPaymentInfoJsonAdapter extends l {
    public final l intAdapter;
    public final b_2 options = b_2.E("amount", "amount_wording");
    public final l stringAdapter;

    public ShippingOrderRefundApplyPaymentInfoJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        this.intAdapter = moshi.a(Integer.TYPE, t_2.p, "amount");
        this.stringAdapter = moshi.a(String.class, t_2.p, "amountWording");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        Integer amount = null;
        String amountWording = null;
        while (reader.n()) {
            int index = reader.O(this.options);
            if (index != -1) {
                if (index != 0) {
                    // The assignment sits inside the condition, so amountWording is read only for
                    // index 1 and other indices leave both values untouched.
                    if (index == 1 && (amountWording = (String) this.stringAdapter.a(reader)) == null) {
                        throw e_2.j("amountWording", "amount_wording", reader);
                    }
                } else {
                    amount = (Integer) this.intAdapter.a(reader);
                    if (amount == null) {
                        throw e_2.j("amount", "amount", reader);
                    }
                }
            } else {
                // Unknown key: skip its name and value.
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        if (amount == null) {
            throw e_2.e("amount", "amount", reader);
        } else if (amountWording != null) {
            return new ShippingOrderRefundApplyPaymentInfo(amount.intValue(), amountWording);
        } else {
            throw e_2.e("amountWording", "amount_wording", reader);
        }
    }

    @Override
    public final void e(r_2 writer, Object value) {
        ShippingOrderRefundApplyPaymentInfo info = (ShippingOrderRefundApplyPaymentInfo) value;
        j_2.f("writer", writer);
        if (info != null) {
            writer.d();
            writer.k("amount");
            // The amount_wording key goes into this helper, so the next write is the wording value
            // with no separate k call.
            BundleFactory.writeIntThenName(info.amount, this.intAdapter, writer, "amount_wording");
            this.stringAdapter.e(writer, info.amountWording);
            writer.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 57 = 21 + 35 + 1, the length of the literal. Keep it in step with the class name.
        return BundleFactory.sizedString(57, "GeneratedJsonAdapter(ShippingOrderRefundApplyPaymentInfo)", "toString(...)");
    }
}
