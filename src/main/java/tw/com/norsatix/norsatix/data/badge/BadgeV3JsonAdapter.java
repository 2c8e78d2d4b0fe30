/*
 * Converts between a JSON object with five snake_case string keys and a BadgeV3, in both
 * directions, using Moshi. fromJson matches each key against the options table, decodes its value
 * with the one shared String adapter, and requires all five values before it constructs the badge.
 * toJson writes the same five keys in a fixed order. Both fields are final, so they are set once
 * in the constructor and only read afterward.
 */
package tw.com.norsatix.norsatix.data.badge;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import common.StringSupport;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

public final class BadgeV3JsonAdapter extends JsonAdapter {
    /**
     * A key's index is its position here (0 is background_color, 3 is type), and the branches in
     * fromJson depend on that order.
     */
    public final Options options;
    public final JsonAdapter stringAdapter;

    public BadgeV3JsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("background_color", "text_color", "text", "type", "border_color");
        // One String adapter serves all five fields, although the lookup is labelled
        // backgroundColor.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "backgroundColor");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String backgroundColor = null;
        String textColor = null;
        String text = null;
        String type = null;
        String borderColor = null;
        while (reader.hasNext()) {
            // selectName gives -1 for an unlisted key. A repeated key is decoded again, and its
            // later value wins.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (index == 0) {
                    backgroundColor = (String) jsonAdapter.fromJson(reader);
                    // A JSON null comes back as null and fails here at once, unlike an absent key,
                    // which fails only after endObject.
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "background_color", reader);
                    }
                } else if (index == 1) {
                    textColor = (String) jsonAdapter.fromJson(reader);
                    if (textColor == null) {
                        throw Util.unexpectedNull("textColor", "text_color", reader);
                    }
                } else if (index == 2) {
                    text = (String) jsonAdapter.fromJson(reader);
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                } else if (index == 3) {
                    type = (String) jsonAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                } else if (index == 4) {
                    borderColor = (String) jsonAdapter.fromJson(reader);
                    if (borderColor == null) {
                        throw Util.unexpectedNull("borderColor", "border_color", reader);
                    }
                }
            } else {
                // Unknown key: skip its name and value.
                reader.skipName();
                // Both skips are needed, or the next selectName would land on the unknown value
                // instead of a key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only the first absent key is reported, in this order. For {"text":"x"} the error names
        // backgroundColor, even though four keys are absent.
        if (backgroundColor == null) {
            throw Util.missingProperty("backgroundColor", "background_color", reader);
        }
        if (textColor == null) {
            throw Util.missingProperty("textColor", "text_color", reader);
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader);
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (borderColor != null) {
            return new BadgeV3(backgroundColor, textColor, text, type, borderColor);
        }
        throw Util.missingProperty("borderColor", "border_color", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BadgeV3 badgeV3 = (BadgeV3) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is rejected instead of being written as JSON null, so callers that need null
        // must wrap this adapter with nullSafe().
        if (badgeV3 == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in this fixed order, with the same names that fromJson matches.
        writer.beginObject();
        writer.name("background_color");
        this.stringAdapter.toJson(writer, badgeV3.backgroundColor);
        writer.name("text_color");
        this.stringAdapter.toJson(writer, badgeV3.textColor);
        writer.name("text");
        this.stringAdapter.toJson(writer, badgeV3.text);
        writer.name("type");
        this.stringAdapter.toJson(writer, badgeV3.type);
        writer.name("border_color");
        this.stringAdapter.toJson(writer, badgeV3.borderColor);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The label names BadgeV3; the string itself comes from StringSupport.buildString.
        return StringSupport.buildString(29, "GeneratedJsonAdapter(BadgeV3)", "toString(...)");
    }
}
