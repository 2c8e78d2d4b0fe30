/*
 * Converts between a JSON object and a HeartbeatButtonData. The "text" value goes to a String
 * adapter and the "link" value to a LinkV2 adapter, both fetched from Moshi once at construction.
 * Reading requires a non-null "text", while "link" may be absent or null and then stays null. Keys
 * not in the options list are skipped. Writing emits "text" and then "link" for every value.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.DataClassOutlines;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

public final class HeartbeatButtonDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter linkAdapter;
    public final Options options;
    public final JsonAdapter stringAdapter;

    public HeartbeatButtonDataJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // Key order here fixes the index selectName returns in fromJson: 0 for "text" and 1 for
        // "link".
        this.options = Options.of("text", "link");
        Class<String> cls = String.class;
        t_2 emptySet = t_2.p;
        this.stringAdapter = moshi.adapter(cls, emptySet, "text");
        this.linkAdapter = moshi.adapter(LinkV2.class, emptySet, "link");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        String text = null;
        LinkV2 linkV2 = null;
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        linkV2 = (LinkV2) this.linkAdapter.fromJson(reader);
                    }
                } else {
                    text = (String) this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for "text" fails here at once. A "text" key that never
                    // appears is only detected after endObject.
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                }
            } else {
                // Both the unknown name and its whole value, including any nested object or array,
                // are skipped so the reader stays positioned on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (text != null) {
            return new HeartbeatButtonData(text, linkV2);
        }
        // Reached only when no "text" key was seen anywhere in the object. The error names the
        // property and the JSON key "text".
        throw Util.missingProperty("text", "text", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        HeartbeatButtonData heartbeatButtonData = (HeartbeatButtonData) value;
        j_2.f("writer", writer);
        if (heartbeatButtonData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("text");
        this.stringAdapter.toJson(writer, heartbeatButtonData.text);
        writer.name("link");
        this.linkAdapter.toJson(writer, heartbeatButtonData.link);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return DataClassOutlines.buildString(41, "GeneratedJsonAdapter(HeartbeatButtonData)", "toString(...)");
    }
}
