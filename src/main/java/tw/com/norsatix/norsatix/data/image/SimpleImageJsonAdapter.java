package tw.com.norsatix.norsatix.data.image;

import json.JsonCodec;
import json.ValueAdapter;
import json.ValueReader;
import json.ValueWriter;

import options.FieldOptions;

import bundle.BundleFactory;

import annotations.EmptyAnnotations;

import lifecycle.LifecycleController;

import app.kotlin.j_2;

/**
 * Reads and writes SimpleImage as an object with a single "default" key. The key is required and
 * may not be JSON null.
 */
public final class SimpleImageJsonAdapter extends ValueAdapter {
    public final FieldOptions options;
    public final ValueAdapter stringAdapter;

    @Override
    public final Object fromJson(ValueReader reader) {
        j_2.f("reader", reader);
        reader.beginObject();
        String defaultUrl = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            // Index 0 is "default". -1 is any other key, which is skipped with its value.
            if (selectName != -1) {
                if (selectName == 0) {
                    defaultUrl = (String)stringAdapter.fromJson(reader);
                    if (defaultUrl == null) {
                        throw EmptyAnnotations.unexpectedNull("default", "default", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // Null here only means "default" never appeared, since a JSON null already threw inside
        // the loop.
        if (defaultUrl == null) {
            throw EmptyAnnotations.missingProperty("default", "default", reader);
        } else {
            return new SimpleImage(defaultUrl);
        }
    }

    @Override
    public final void toJson(ValueWriter writer, Object value) {
        SimpleImage image = (SimpleImage)value;
        j_2.f("writer", writer);
        // A null SimpleImage is rejected rather than written as JSON null.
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

    public SimpleImageJsonAdapter(JsonCodec moshi) {
        super();
        j_2.f("moshi", moshi);
        options = FieldOptions.of("default");
        stringAdapter = moshi.adapter(String.class, LifecycleController.NONE, "default");
    }
}
