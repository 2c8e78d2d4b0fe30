/*
 * Reads and writes ProdHtml with Moshi, using one String adapter for both keys. fromJson sends
 * each key by its index in a two-name table, skips unknown keys and rejects a JSON null at once.
 * After the closing brace it reports title before html if either is missing. toJson writes both
 * keys in table order and refuses a null value.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.kotlin.j_2;

public final class ProdHtmlJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is title and index 1 is html, matching the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("title", "html");
    public final JsonAdapter stringAdapter;

    public ProdHtmlJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // A single adapter serves both fields, since both are non-null strings.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String title = null;
        String html = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The branches test -1, then 0, then 1. A two-name table yields no other index.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        html = (String) this.stringAdapter.fromJson(reader);
                        if (html == null) {
                            throw Util.unexpectedNull("html", "html", reader);
                        }
                    }
                } else {
                    title = (String) this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                }
            } else {
                // Unknown name: skip it together with its value
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // When both keys are absent, the error names title, because it is checked first.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (html != null) {
            return new ProdHtml(title, html);
        }
        throw Util.missingProperty("html", "html", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast precedes the null check, so a value of the wrong type fails with
        // ClassCastException instead.
        ProdHtml prodHtml = (ProdHtml) value;
        j_2.f("writer", writer);
        if (prodHtml != null) {
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, prodHtml.title);
            writer.name("html");
            this.stringAdapter.toJson(writer, prodHtml.html);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity of 30 is the label length: 21, plus 8 for "ProdHtml", plus 1.
        return new StringBuilder(30).append("GeneratedJsonAdapter(ProdHtml)").toString();
    }
}
