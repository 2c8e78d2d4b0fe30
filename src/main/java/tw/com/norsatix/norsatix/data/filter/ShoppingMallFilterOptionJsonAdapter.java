/*
 * Reads and writes ShoppingMallFilterOption as a JSON object with name and value properties,
 * through Moshi. One String adapter, built in the constructor, serves both properties when reading
 * and when writing. fromJson accepts the properties in any order, skips names it does not know,
 * and builds the option only once both strings have been seen with non-null values.
 */
package tw.com.norsatix.norsatix.data.filter;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kd.LifecycleController;

import app.kotlin.Checks;

public final class ShoppingMallFilterOptionJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> nameAdapter;
    public final Options options;

    public ShoppingMallFilterOptionJsonAdapter(Moshi codec) {
        Checks.checkNotNullParameter("moshi", codec);
        // Index 0 is name and index 1 is value, and the branches in fromJson use these numbers.
        this.options = Options.of("name", "value");
        JsonAdapter<String> adapter = codec.adapter(String.class, LifecycleController.NO_ANNOTATIONS, "name");
        this.nameAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String name = null;
        String value = null;
        while (true) {
            if (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    if (selectName == 1) {
                        // A JSON null for value is rejected here. A missing value property is a
                        // separate case, handled after the loop.
                        value = (String) this.nameAdapter.fromJson(reader);
                        if (value == null) {
                            throw Util.unexpectedNull("value__", "value", reader);
                        }
                    }
                } else {
                    name = (String) this.nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                }
            } else {
                reader.endObject();
                // name is checked before value, so an empty object {} reports name as missing.
                if (name != null) {
                    if (value != null) {
                        return new ShoppingMallFilterOption(name, value);
                    }
                    throw Util.missingProperty("value__", "value", reader);
                }
                throw Util.missingProperty("name", "name", reader);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallFilterOption shoppingMallFilterOption = (ShoppingMallFilterOption) value;
        Checks.checkNotNullParameter("writer", writer);
        if (shoppingMallFilterOption != null) {
            // Writes name before value. The reading side does not depend on that order.
            writer.beginObject();
            writer.name("name");
            this.nameAdapter.toJson(writer, shoppingMallFilterOption.name);
            writer.name("value");
            this.nameAdapter.toJson(writer, shoppingMallFilterOption.value);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 46 equals the length of the label: 21 for the prefix with its opening parenthesis, 24
        // for ShoppingMallFilterOption and 1 for the closing parenthesis.
        return BundleFactory.adapterToString(46, "GeneratedJsonAdapter(ShoppingMallFilterOption)", "toString(...)");
    }
}
