/*
 * Converts MarketFilter to and from JSON with Moshi. The constructor asks the Moshi instance once
 * for a delegate adapter per field type, and fromJson and toJson hand each field to those
 * delegates. One String adapter serves both name and key, a boolean adapter handles is_multiple,
 * and a list adapter handles options, which relies on the adapter Moshi supplies for
 * MarketFilterOption. The Options table fixes the index each JSON name maps to, and the branches
 * in fromJson depend on that order.
 */
package tw.com.norsatix.norsatix.data.filter;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kd.LifecycleController;

import app.kotlin.Checks;

public final class MarketFilterJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<MarketFilterOption>> listOfMarketFilterOptionAdapter;
    public final JsonAdapter<String> nameAdapter;
    public final Options options;

    public MarketFilterJsonAdapter(Moshi codec) {
        Checks.checkNotNullParameter("moshi", codec);
        // selectName returns indices in this order: 0 name, 1 key, 2 is_multiple, 3 options.
        // Reordering this list means reordering the branches in fromJson to match.
        this.options = Options.of("name", "key", "is_multiple", "options");
        LifecycleController noAnnotations = LifecycleController.NO_ANNOTATIONS;
        JsonAdapter<String> adapter = codec.adapter(String.class, noAnnotations, "name");
        this.nameAdapter = adapter;
        JsonAdapter<Boolean> adapter2 = codec.adapter(boolean.class, noAnnotations, "isMultiple");
        this.booleanAdapter = adapter2;
        // Types.newParameterizedType keeps the element type, so Moshi can pick the adapter for a
        // list of MarketFilterOption instead of a raw list.
        JsonAdapter<List<MarketFilterOption>> adapter3 = codec.adapter(Types.newParameterizedType(List.class, MarketFilterOption.class), noAnnotations, "options");
        this.listOfMarketFilterOptionAdapter = adapter3;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String name = null;
        String key = null;
        Boolean isMultiple = null;
        List<MarketFilterOption> list = null;
        // Reads properties in any order until the object ends. A repeated property overwrites the
        // earlier value, and a local that is still null marks a field not yet seen.
        while (true) {
            if (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // A name outside the Options table yields -1, so extra fields from the server do
                // not fail the parse.
                if (selectName == -1) {
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                list = this.listOfMarketFilterOptionAdapter.fromJson(reader);
                                if (list == null) {
                                    // An explicit JSON null for options is rejected here. A
                                    // missing options property is a separate case, caught after
                                    // the loop.
                                    throw Util.unexpectedNull("options_", "options", reader);
                                }
                            }
                        } else {
                            isMultiple = this.booleanAdapter.fromJson(reader);
                            if (isMultiple == null) {
                                throw Util.unexpectedNull("isMultiple", "is_multiple", reader);
                            }
                        }
                    } else {
                        key = (String) this.nameAdapter.fromJson(reader);
                        if (key == null) {
                            throw Util.unexpectedNull("key", "key", reader);
                        }
                    }
                } else {
                    name = (String) this.nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                }
            } else {
                // Required fields are checked in the order name, key, is_multiple, options, and
                // only the first absent one is reported. For example, an object holding just key
                // and options fails on name.
                reader.endObject();
                if (name == null) {
                    throw Util.missingProperty("name", "name", reader);
                } else if (key == null) {
                    throw Util.missingProperty("key", "key", reader);
                } else if (isMultiple == null) {
                    throw Util.missingProperty("isMultiple", "is_multiple", reader);
                } else {
                    // The value is unboxed only after the null check above has passed, so this
                    // line cannot throw.
                    boolean booleanValue = isMultiple;
                    if (list != null) {
                        return new MarketFilter(name, key, booleanValue, list);
                    }
                    throw Util.missingProperty("options_", "options", reader);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MarketFilter marketFilter = (MarketFilter) value;
        Checks.checkNotNullParameter("writer", writer);
        if (marketFilter != null) {
            writer.beginObject();
            writer.name("name");
            this.nameAdapter.toJson(writer, marketFilter.name);
            writer.name("key");
            this.nameAdapter.toJson(writer, marketFilter.key);
            writer.name("is_multiple");
            // The name options is handed to this call, and no separate writer.name for it follows.
            // The list written on the next line therefore lands under that name, so keep the two
            // calls together.
            BundleFactory.writeBoolean(marketFilter.isMultiple, this.booleanAdapter, writer, "options");
            this.listOfMarketFilterOptionAdapter.toJson(writer, marketFilter.options);
            writer.endObject();
            return;
        }
        // A null MarketFilter is refused instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 34 matches the length of the label: 21 characters for GeneratedJsonAdapter and its
        // opening parenthesis, 12 for MarketFilter and 1 for the closing parenthesis.
        return BundleFactory.adapterToString(34, "GeneratedJsonAdapter(MarketFilter)", "toString(...)");
    }
}
