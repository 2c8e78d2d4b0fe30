/*
 * Reads and writes MarketFilterOption as a JSON object with id and name properties, using Moshi.
 * One String adapter, obtained once in the constructor, is reused for both properties in both
 * directions. fromJson collects the properties in any order, skips unknown names, and then
 * requires that both were present and non-null.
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

public final class MarketFilterOptionJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> idAdapter;
    public final Options options;

    public MarketFilterOptionJsonAdapter(Moshi codec) {
        Checks.checkNotNullParameter("moshi", codec);
        // selectName returns 0 for id and 1 for name, and the branches in fromJson assume this
        // order.
        this.options = Options.of("id", "name");
        JsonAdapter<String> adapter = codec.adapter(String.class, LifecycleController.NO_ANNOTATIONS, "id");
        this.idAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String id = null;
        String name = null;
        while (true) {
            if (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    // unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    // With a two-name table no index other than -1, 0 or 1 can come back, so no
                    // further branch is needed.
                    if (selectName == 1) {
                        name = (String) this.idAdapter.fromJson(reader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", reader);
                        }
                    }
                } else {
                    id = (String) this.idAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.endObject();
                // id is checked before name, so an object missing both reports id.
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                } else if (name != null) {
                    return new MarketFilterOption(id, name);
                } else {
                    throw Util.missingProperty("name", "name", reader);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MarketFilterOption marketFilterOption = (MarketFilterOption) value;
        Checks.checkNotNullParameter("writer", writer);
        // Writes id and then name. Reading does not depend on this order, because fromJson accepts
        // the properties in any order.
        if (marketFilterOption != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, marketFilterOption.id);
            writer.name("name");
            this.idAdapter.toJson(writer, marketFilterOption.name);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 40 equals the length of the label: 21 for the prefix with its opening parenthesis, 18
        // for MarketFilterOption and 1 for the closing parenthesis.
        return BundleFactory.adapterToString(40, "GeneratedJsonAdapter(MarketFilterOption)", "toString(...)");
    }
}
