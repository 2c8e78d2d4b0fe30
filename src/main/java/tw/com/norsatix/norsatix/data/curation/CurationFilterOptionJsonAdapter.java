/*
 * Reads and writes CurationFilterOption with Moshi through one shared String delegate. fromJson
 * accepts only the keys title and value, skips any others, and rejects a JSON null for either at
 * once. After the object ends it requires both. toJson writes title, then value.
 */
package tw.com.norsatix.norsatix.data.curation;

import bundle.BundleFactory;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.kotlin.j_2;

public final class CurationFilterOptionJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options = JsonReader.Options.of("title", "value");
    public final JsonAdapter stringAdapter;

    public CurationFilterOptionJsonAdapter(
            Moshi moshi) {
        j_2.f("moshi", moshi);
        // The field name "title" is given when the delegate is created, though the same instance
        // also decodes and encodes value.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String title = null;
        String value = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        value = (String) this.stringAdapter.fromJson(reader);
                        if (value == null) {
                            // Errors for value name the property "value__" and the JSON key
                            // "value".
                            throw Util.unexpectedNull("value__", "value", reader);
                        }
                    }
                } else {
                    title = (String) this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // title is checked before value, so {} reports title, while {"title":"x"} reports value.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (value != null) {
            return new CurationFilterOption(title, value);
        } else {
            throw Util.missingProperty("value__", "value", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        CurationFilterOption curationFilterOption = (CurationFilterOption) obj;
        j_2.f("writer", writer);
        if (curationFilterOption != null) {
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, curationFilterOption.title);
            writer.name("value");
            this.stringAdapter.toJson(writer, curationFilterOption.value);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public final String toString() {
        return BundleFactory.buildString(42, "GeneratedJsonAdapter(CurationFilterOption)", "toString(...)");
    }
}
