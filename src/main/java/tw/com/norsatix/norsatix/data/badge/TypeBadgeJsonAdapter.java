/*
 * Reads and writes TypeBadge as a JSON object with six snake_case string keys, through Moshi.
 * fromJson routes each key through a switch on its options index and decodes the value with the
 * single String adapter. After the object closes, it requires all six values before calling the
 * TypeBadge constructor. toJson emits the same keys in a fixed order. The options table and the
 * adapter are built once in the constructor and shared by every call.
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

public final class TypeBadgeJsonAdapter extends JsonAdapter {
    /**
     * Positions fix the switch cases: 0 type, 1 text, 2 text_color, 3 background_color, 4
     * border_color, 5 icon.
     */
    public final Options options;
    public final JsonAdapter stringAdapter;

    public TypeBadgeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("type", "text", "text_color", "background_color", "border_color", "icon");
        // This single String adapter handles all six fields, even though it is looked up under the
        // name type.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        String text = null;
        String textColor = null;
        String backgroundColor = null;
        String borderColor = null;
        String icon = null;
        while (reader.hasNext()) {
            // An unknown key gives -1. A duplicated known key is decoded again, and the later
            // value replaces the earlier one.
            int index = reader.selectName(this.options);
            JsonAdapter jsonAdapter = this.stringAdapter;
            switch (index) {
                case -1:
                    // Unknown key: skip its name and value.
                    reader.skipName();
                    // Without skipValue, the next iteration would treat the unknown value as a key
                    // name.
                    reader.skipValue();
                    break;
                case 0:
                    type = (String) jsonAdapter.fromJson(reader);
                    // A JSON null for a known key fails here immediately, naming both the Java
                    // property and the JSON key.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 1:
                    text = (String) jsonAdapter.fromJson(reader);
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                    break;
                case 2:
                    textColor = (String) jsonAdapter.fromJson(reader);
                    if (textColor == null) {
                        throw Util.unexpectedNull("textColor", "text_color", reader);
                    }
                    break;
                case 3:
                    backgroundColor = (String) jsonAdapter.fromJson(reader);
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "background_color", reader);
                    }
                    break;
                case 4:
                    borderColor = (String) jsonAdapter.fromJson(reader);
                    if (borderColor == null) {
                        throw Util.unexpectedNull("borderColor", "border_color", reader);
                    }
                    break;
                case 5:
                    icon = (String) jsonAdapter.fromJson(reader);
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader);
                    }
                    break;
            }
        }
        // The checks start only after the whole object is consumed, so key order and unknown keys
        // never trigger a missing-property error.
        reader.endObject();
        // Only the first absent key in this order is reported. An object with every key but icon
        // passes five checks and fails at the final throw.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader);
        }
        if (textColor == null) {
            throw Util.missingProperty("textColor", "text_color", reader);
        }
        if (backgroundColor == null) {
            throw Util.missingProperty("backgroundColor", "background_color", reader);
        }
        if (borderColor == null) {
            throw Util.missingProperty("borderColor", "border_color", reader);
        }
        if (icon != null) {
            return new TypeBadge(type, text, textColor, backgroundColor, borderColor, icon);
        }
        throw Util.missingProperty("icon", "icon", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        TypeBadge typeBadge = (TypeBadge) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws rather than producing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (typeBadge == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Key names and their order mirror the options table, and the constructor guarantees
        // non-null fields, so this output is accepted by fromJson.
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, typeBadge.type);
        writer.name("text");
        this.stringAdapter.toJson(writer, typeBadge.text);
        writer.name("text_color");
        this.stringAdapter.toJson(writer, typeBadge.textColor);
        writer.name("background_color");
        this.stringAdapter.toJson(writer, typeBadge.backgroundColor);
        writer.name("border_color");
        this.stringAdapter.toJson(writer, typeBadge.borderColor);
        writer.name("icon");
        this.stringAdapter.toJson(writer, typeBadge.icon);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The label names TypeBadge; the string comes from StringSupport.buildString.
        return StringSupport.buildString(31, "GeneratedJsonAdapter(TypeBadge)", "toString(...)");
    }
}
