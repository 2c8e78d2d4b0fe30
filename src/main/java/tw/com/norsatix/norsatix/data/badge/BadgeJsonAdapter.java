/*
 * Converts Badge to and from a JSON object with the required, non-null keys background_color,
 * text_color and text. fromJson loops over the object's keys and routes each through the options
 * table to the shared String adapter, skipping unknown keys and overwriting repeated ones. After
 * the closing brace it verifies that all three values were seen. toJson writes the three keys in
 * table order and refuses a null Badge.
 */
package tw.com.norsatix.norsatix.data.badge;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class BadgeJsonAdapter extends JsonAdapter<Badge> {

    /**
     * selectName returns 0, 1 or 2 for background_color, text_color and text in that order, and -1
     * when the key matches none of them.
     */
    public final Options options = Options.of("background_color", "text_color", "text");

    public final JsonAdapter<String> stringAdapter;

    public BadgeJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "backgroundColor");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Badge fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String backgroundColor = null;
        String textColor = null;
        String text = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unmatched key is skipped together with its value, so the next hasNext and
            // selectName calls start at the following key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                backgroundColor = this.stringAdapter.fromJson(reader);
                if (backgroundColor == null) {
                    throw Util.unexpectedNull("backgroundColor", "background_color", reader);
                }
            } else if (index == 1) {
                textColor = this.stringAdapter.fromJson(reader);
                if (textColor == null) {
                    throw Util.unexpectedNull("textColor", "text_color", reader);
                }
            } else if (index == 2 && (text = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("text", "text", reader);
            }
        }
        reader.endObject();
        // Absent keys are reported in declaration order: an object holding only text reports
        // backgroundColor first.
        if (backgroundColor == null) {
            throw Util.missingProperty("backgroundColor", "background_color", reader);
        }
        if (textColor == null) {
            throw Util.missingProperty("textColor", "text_color", reader);
        }
        if (text != null) {
            return new Badge(backgroundColor, textColor, text);
        }
        throw Util.missingProperty("text", "text", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Badge badge) throws IOException {
        if (badge == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("background_color");
        this.stringAdapter.toJson(jsonWriter, badge.backgroundColor);
        jsonWriter.name("text_color");
        this.stringAdapter.toJson(jsonWriter, badge.textColor);
        jsonWriter.name("text");
        this.stringAdapter.toJson(jsonWriter, badge.text);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Badge)";
    }
}
