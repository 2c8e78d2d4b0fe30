package tw.com.norsatix.norsatix.data.refund;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

/**
 * No key is required by this adapter. A missing or null name, mobile or address stays null in the
 * result.
 */
public final class ShippingOrderRefundApplyCustomerJsonAdapter extends l {
    public final b_2 options = b_2.E("name", "mobile", "address");
    public final l stringAdapter;

    public ShippingOrderRefundApplyCustomerJsonAdapter(b0_2 moshi) {
        j_2.f("moshi", moshi);
        this.stringAdapter = moshi.a(String.class, t_2.p, "name");
    }

    @Override
    public final Object a(o_2 reader) {
        j_2.f("reader", reader);
        reader.d();
        String name = null;
        String mobile = null;
        String address = null;
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.n()) {
            int index = reader.O(this.options);
            if (index != -1) {
                l adapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            address = (String) adapter.a(reader);
                        }
                    } else {
                        mobile = (String) adapter.a(reader);
                    }
                } else {
                    name = (String) adapter.a(reader);
                }
            } else {
                // Unknown key: skip its name and value.
                reader.Q();
                reader.R();
            }
        }
        reader.j();
        return new ShippingOrderRefundApplyCustomer(name, mobile, address);
    }

    @Override
    public final void e(r_2 writer, Object value) {
        ShippingOrderRefundApplyCustomer customer = (ShippingOrderRefundApplyCustomer) value;
        j_2.f("writer", writer);
        // A null customer throws here, so nullable positions must be wrapped as the message says.
        if (customer != null) {
            writer.d();
            writer.k("name");
            l adapter = this.stringAdapter;
            adapter.e(writer, customer.name);
            writer.k("mobile");
            adapter.e(writer, customer.mobile);
            writer.k("address");
            adapter.e(writer, customer.address);
            writer.f();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 54 is the length of the literal: 21 for "GeneratedJsonAdapter(", 32 for the class name
        // and 1 for ")". Renaming the class means updating both.
        return BundleFactory.sizedString(54, "GeneratedJsonAdapter(ShippingOrderRefundApplyCustomer)", "toString(...)");
    }
}
