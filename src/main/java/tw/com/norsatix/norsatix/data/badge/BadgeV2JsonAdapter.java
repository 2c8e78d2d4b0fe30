/*
 * Reads and writes BadgeV2 as a JSON object whose four keys, background_color, text_color, text
 * and type, are all required and non-null. Each key from the reader is resolved to an index
 * through the options table and parsed by one shared String adapter. Unknown keys are skipped and
 * a repeated key keeps its last value. Presence is judged only after endObject, so the keys may
 * come in any order, and toJson writes them back in table order.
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

public final class BadgeV2JsonAdapter extends JsonAdapter<BadgeV2> {

    /**
     * selectName returns indexes 0 to 3 in this order, and the branches in fromJson depend on it,
     * so reordering these names changes which variable receives which value.
     */
    public final Options options = Options.of("background_color", "text_color", "text", "type");

    public final JsonAdapter<String> stringAdapter;

    public BadgeV2JsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "backgroundColor");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public BadgeV2 fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String backgroundColor = null;
        String textColor = null;
        String text = null;
        String type = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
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
            } else if (index != 2) {
                if (index == 3 && (type = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            } else if ((text = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("text", "text", reader);
            }
        }
        reader.endObject();
        // These checks run in field order after the object is closed, so when both text and type
        // are absent the error names text.
        if (backgroundColor == null) {
            throw Util.missingProperty("backgroundColor", "background_color", reader);
        }
        if (textColor == null) {
            throw Util.missingProperty("textColor", "text_color", reader);
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader);
        }
        if (type != null) {
            return new BadgeV2(backgroundColor, textColor, text, type);
        }
        throw Util.missingProperty("type", "type", reader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, BadgeV2 badgeV2) throws IOException {
        if (badgeV2 == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("background_color");
        this.stringAdapter.toJson(jsonWriter, badgeV2.backgroundColor);
        jsonWriter.name("text_color");
        this.stringAdapter.toJson(jsonWriter, badgeV2.textColor);
        jsonWriter.name("text");
        this.stringAdapter.toJson(jsonWriter, badgeV2.text);
        jsonWriter.name("type");
        this.stringAdapter.toJson(jsonWriter, badgeV2.type);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(BadgeV2)";
    }
}
