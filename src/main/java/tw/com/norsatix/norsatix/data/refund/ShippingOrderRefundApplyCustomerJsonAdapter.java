/*
 * Moshi adapter that turns a JSON object into a ShippingOrderRefundApplyCustomer and back.
 * fromJson scans the keys in any order, routes each known key to the one shared String adapter,
 * and drops unknown keys. It builds the object only after the closing brace has been read. Unlike
 * the other adapters in this package, it has no required-key or null checks, so an absent or null
 * field simply stays null.
 */
package tw.com.norsatix.norsatix.data.refund;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kd.t_2;

import support.BundleFactory;

import app.kotlin.j_2;

public final class ShippingOrderRefundApplyCustomerJsonAdapter extends JsonAdapter {
    /**
     * The index that selectName returns is this key's position in the list: name is 0, mobile is 1
     * and address is 2. The branches in fromJson depend on that order, so reordering these names
     * would put values in the wrong fields.
     */
    public final Options options = Options.of("name", "mobile", "address");
    public final JsonAdapter stringAdapter;

    public ShippingOrderRefundApplyCustomerJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // One adapter, looked up once here, serves all three fields because they share the same
        // type.
        this.stringAdapter = moshi.adapter(String.class, t_2.p, "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        // These start as null and keep that value if their key never appears, and the constructor
        // accepts that.
        String name = null;
        String mobile = null;
        String address = null;
        while (reader.hasNext()) {
            // A key outside the options list yields -1. Each known key overwrites its local, so if
            // a key appears twice, the last value wins.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter adapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            address = (String) adapter.fromJson(reader);
                        }
                    } else {
                        mobile = (String) adapter.fromJson(reader);
                    }
                } else {
                    name = (String) adapter.fromJson(reader);
                }
            } else {
                // Unknown key: skip its name and value.
                reader.skipName();
                // skipValue also steps over a nested object or array, which keeps the reader in
                // step for the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // No missing-property check is made here, so an empty object {} gives a customer whose
        // three fields are all null.
        return new ShippingOrderRefundApplyCustomer(name, mobile, address);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShippingOrderRefundApplyCustomer customer = (ShippingOrderRefundApplyCustomer) value;
        j_2.f("writer", writer);
        // The key order written here does not depend on the order the keys had when read.
        if (customer != null) {
            writer.beginObject();
            writer.name("name");
            JsonAdapter adapter = this.stringAdapter;
            adapter.toJson(writer, customer.name);
            writer.name("mobile");
            adapter.toJson(writer, customer.mobile);
            writer.name("address");
            adapter.toJson(writer, customer.address);
            writer.endObject();
            return;
        }
        // A null top-level value is refused instead of being written as JSON null. Moshi's
        // nullSafe() wrapper is the usual way to allow it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.sizedString(54, "GeneratedJsonAdapter(ShippingOrderRefundApplyCustomer)", "toString(...)");
    }
}
