/*
 * Reads and writes ProdPayment with Moshi, using a String adapter for the title and a list adapter
 * for the payment options. fromJson matches keys against a two-name table, skips unknown ones and
 * rejects JSON null at once. After the closing brace it reports title before options if a key is
 * absent. toJson writes both keys in table order and refuses a null value.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.j_2;

public final class ProdPaymentJsonAdapter extends JsonAdapter {
    public final JsonAdapter listOfProdPaymentOptionAdapter;
    /**
     * Index 0 is title and index 1 is options. The field name "options" here is unrelated to the
     * JSON key of the same name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title", "options");
    public final JsonAdapter stringAdapter;

    public ProdPaymentJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        // The element type ProdPaymentOption lets Moshi decode each array entry with that class's
        // adapter.
        this.listOfProdPaymentOptionAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{ProdPaymentOption.class}), EmptySet.INSTANCE, "options");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String title = null;
        List paymentOptions = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        paymentOptions = (List) this.listOfProdPaymentOptionAdapter.fromJson(reader);
                        if (paymentOptions == null) {
                            // The property is reported as "options_" with the JSON name "options",
                            // the same pair used for the missing-key error below.
                            throw Util.unexpectedNull("options_", "options", reader);
                        }
                    }
                } else {
                    title = (String) this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                }
            } else {
                // Unknown name: skip it together with its value
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If both keys are absent, the error names title first.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (paymentOptions != null) {
            return new ProdPayment(title, paymentOptions);
        }
        throw Util.missingProperty("options_", "options", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Cast before the null test, so an object of another type throws ClassCastException.
        ProdPayment prodPayment = (ProdPayment) value;
        j_2.f("writer", writer);
        if (prodPayment != null) {
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, prodPayment.title);
            writer.name("options");
            this.listOfProdPaymentOptionAdapter.toJson(writer, prodPayment.options);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity of 33 is the label length: 21, plus 11 for "ProdPayment", plus 1.
        return new StringBuilder(33).append("GeneratedJsonAdapter(ProdPayment)").toString();
    }
}
