/*
 * Converts ArticlesLatestSection to and from a JSON object holding the string keys title and
 * description. fromJson matches keys through the options table, decodes both values with one
 * shared String adapter, ignores other keys and requires both once the object closes. toJson
 * writes the two keys back in a fixed order.
 */
package tw.com.norsatix.norsatix.data.blog;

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

public final class ArticlesLatestSectionJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public ArticlesLatestSectionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is title and 1 is description; fromJson's branches rely on this order.
        this.options = Options.of("title", "description");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        String description = null;
        while (reader.hasNext()) {
            // An unlisted key gives -1. A repeated key is read again, and the last value is kept.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (index == 0) {
                    title = (String) jsonAdapter.fromJson(reader);
                    // A JSON null fails immediately, while an absent key fails only after
                    // endObject.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                } else if (index == 1) {
                    description = (String) jsonAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                }
            } else {
                // Unknown key: skip its name and value.
                reader.skipName();
                // skipValue keeps the reader on the next key instead of the unknown value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For {"description":"d"} the title check throws first. For {"title":"t"} control reaches
        // the final throw, which names description.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description != null) {
            return new ArticlesLatestSection(title, description);
        }
        throw Util.missingProperty("description", "description", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ArticlesLatestSection articlesLatestSection = (ArticlesLatestSection) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws rather than writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (articlesLatestSection == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Key names match the options table and the constructor forbids null fields, so this
        // output reads back through fromJson.
        writer.beginObject();
        writer.name("title");
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(writer, articlesLatestSection.title);
        writer.name("description");
        jsonAdapter.toJson(writer, articlesLatestSection.description);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The label names ArticlesLatestSection; the string comes from StringSupport.buildString.
        return StringSupport.buildString(43, "GeneratedJsonAdapter(ArticlesLatestSection)", "toString(...)");
    }
}
