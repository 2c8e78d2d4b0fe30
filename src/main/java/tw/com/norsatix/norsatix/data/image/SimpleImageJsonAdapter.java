/*
 * Reads and writes SimpleImage as a JSON object with the single string key default. fromJson skips
 * any other key and throws if default is null or absent. toJson rejects a null SimpleImage and
 * writes the one key.
 */
package tw.com.norsatix.norsatix.data.image;

import java.io.IOException;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.JsonReader.Options;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import app.kotlin.j_2;

public final class SimpleImageJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        // This fails unless the reader is positioned at the start of a JSON object.
        reader.beginObject();
        String defaultUrl = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            // options holds only default, so any matched index is 0; every other key goes to the
            // skip branch.
            if (selectName != -1) {
                if (selectName == 0) {
                    defaultUrl = (String)stringAdapter.fromJson(reader);
                    // An explicit JSON null fails at once; a key that never appears is caught
                    // after endObject.
                    if (defaultUrl == null) {
                        throw Util.unexpectedNull("default", "default", reader);
                    }
                }
            } else {
                // Both the unknown name and its value, including any nested object, are consumed
                // before the next key.
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // An object such as {"small":"x"} reaches this point with defaultUrl still null and fails
        // here.
        if (defaultUrl == null) {
            throw Util.missingProperty("default", "default", reader);
        } else {
            return new SimpleImage(defaultUrl);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        SimpleImage image = (SimpleImage)value;
        j_2.f("writer", writer);
        // Null is rejected rather than written as JSON null; the message points to nullSafe() for
        // nullable use.
        if (image == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("default");
            stringAdapter.toJson(writer, image.defaultUrl);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(33, "GeneratedJsonAdapter(SimpleImage)", "toString(...)");
    }

    public SimpleImageJsonAdapter(Moshi moshi) {
        super();
        j_2.f("moshi", moshi);
        // Index 0 here is the only case fromJson handles.
        options = Options.of("default");
        stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "default");
    }
}
