/*
 * Reads and writes Image as a JSON object with the string keys default, small, medium and large. A
 * single String delegate from Moshi handles all four values. fromJson accepts keys in any order
 * and skips unknown ones, but throws if any of the four is null or absent. toJson rejects a null
 * Image and writes all four keys in a fixed order.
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

public final class ImageJsonAdapter extends JsonAdapter {
    /**
     * The index of each name in options is the case number matched in fromJson.
     */
    public final Options options;
    /**
     * One delegate is shared by all four properties because every value is a String.
     */
    public final JsonAdapter stringAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        // This fails unless the reader is positioned at the start of a JSON object.
        reader.beginObject();
        String defaultUrl = null;
        String smallUrl = null;
        String mediumUrl = null;
        String largeUrl = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            // An unknown key has its name and value skipped, and continue moves straight to the
            // next key.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }

            switch (selectName) {
                case 0:
                    defaultUrl = (String)stringAdapter.fromJson(reader);
                    // An explicit JSON null fails at once; a key that never appears is caught
                    // after the loop.
                    if (defaultUrl == null) {
                        throw Util.unexpectedNull("default", "default", reader);
                    }
                    break;
                case 1:
                    smallUrl = (String)stringAdapter.fromJson(reader);
                    if (smallUrl == null) {
                        throw Util.unexpectedNull("small", "small", reader);
                    }
                    break;
                case 2:
                    mediumUrl = (String)stringAdapter.fromJson(reader);
                    if (mediumUrl == null) {
                        throw Util.unexpectedNull("medium", "medium", reader);
                    }
                    break;
                case 3:
                    largeUrl = (String)stringAdapter.fromJson(reader);
                    if (largeUrl == null) {
                        throw Util.unexpectedNull("large", "large", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        // The checks go default, small, medium, large, so only the first gap is reported; for
        // example, {"default":"a","medium":"b"} fails on small even though large is also missing.
        if (defaultUrl == null) {
            throw Util.missingProperty("default", "default", reader);
        } else if (smallUrl == null) {
            throw Util.missingProperty("small", "small", reader);
        } else if (mediumUrl == null) {
            throw Util.missingProperty("medium", "medium", reader);
        } else if (largeUrl == null) {
            throw Util.missingProperty("large", "large", reader);
        } else {
            return new Image(defaultUrl, smallUrl, mediumUrl, largeUrl);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        Image image = (Image)value;
        j_2.f("writer", writer);
        // Null is rejected rather than written as JSON null; the message suggests nullSafe() for
        // nullable use.
        if (image == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // The key order matches options and the Image constructor.
            writer.beginObject();
            writer.name("default");
            stringAdapter.toJson(writer, image.defaultUrl);
            writer.name("small");
            stringAdapter.toJson(writer, image.smallUrl);
            writer.name("medium");
            stringAdapter.toJson(writer, image.mediumUrl);
            writer.name("large");
            stringAdapter.toJson(writer, image.largeUrl);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return BundleFactory.describe(27, "GeneratedJsonAdapter(Image)", "toString(...)");
    }

    public ImageJsonAdapter(Moshi moshi) {
        super();
        j_2.f("moshi", moshi);
        options = Options.of("default", "small", "medium", "large");
        // The "default" label only names the property in Moshi's error messages, even though this
        // delegate serves all four keys.
        stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "default");
    }
}
