/*
 * Converts between a JSON object with keys title, text and options and a ProdShipping through
 * Moshi. A single String adapter handles title and text, and a List<ProdShippingOption> adapter
 * handles options; both are fetched once in the constructor. fromJson fills locals as keys arrive
 * and builds the model only after the object closes with all three present. toJson writes title,
 * text and options in that order.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class ProdShippingJsonAdapter extends JsonAdapter {
    /**
     * Key table for selectName (title 0, text 1, options 2); it is separate from the model's
     * options list.
     */
    public final Options options;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter optionsAdapter;

    public ProdShippingJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("title", "text", "options");
        this.titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.optionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProdShippingOption.class), EmptySet.INSTANCE, "options");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String title = null;
        String text = null;
        List optionList = null;
        while (reader.hasNext()) {
            // Unlisted keys give -1 and are skipped together with their values; a repeated key
            // keeps its last value.
            int index = reader.selectName(options);
            if (index != -1) {
                JsonAdapter stringAdapter = titleAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        optionList = (List) optionsAdapter.fromJson(reader);
                        // Errors for this field use the property name options_ alongside the JSON
                        // key options.
                        if (optionList == null) throw Util.unexpectedNull("options_", "options", reader);
                    } else {
                        text = (String) stringAdapter.fromJson(reader);
                        if (text == null) throw Util.unexpectedNull("text", "text", reader);
                    }
                } else {
                    title = (String) stringAdapter.fromJson(reader);
                    if (title == null) throw Util.unexpectedNull("title", "title", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject in the order title, text, options, so the first absent field is
        // the one reported.
        if (title == null) throw Util.missingProperty("title", "title", reader);
        if (text == null) throw Util.missingProperty("text", "text", reader);
        if (optionList != null) {
            return new ProdShipping(title, text, optionList);
        }
        throw Util.missingProperty("options_", "options", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ProdShipping shipping = (ProdShipping) value;
        Intrinsics.f("writer", writer);
        // A null value fails with NullPointerException; wrap this adapter with nullSafe() to write
        // nulls.
        if (shipping == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        String title = shipping.title;
        // The same String adapter writes both title and text.
        JsonAdapter stringAdapter = titleAdapter;
        stringAdapter.toJson(writer, title);
        writer.name("text");
        stringAdapter.toJson(writer, shipping.text);
        writer.name("options");
        optionsAdapter.toJson(writer, shipping.options);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the adapted type.
        return BundleFactory.buildString(34, "GeneratedJsonAdapter(ProdShipping)", "toString(...)");
    }
}
