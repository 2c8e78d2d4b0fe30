/*
 * Converts HeartbeartButtonData to and from a JSON object with the keys "text" and "link",
 * resolving a String adapter and a LinkV2 adapter once in the constructor. fromJson requires
 * "text" to be present and non-null. It keeps whatever the link adapter returns, so an absent or
 * null "link" yields a null link, and unknown keys are skipped. toJson forwards to writeData,
 * which writes both keys or throws NullPointerException for a null value.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import kotlin.collections.SetsKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.internal.Util;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

public final class HeartbeartButtonDataJsonAdapter extends JsonAdapter<HeartbeartButtonData> {
    private final com.squareup.moshi.JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<LinkV2> linkAdapter;

    public HeartbeartButtonDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        com.squareup.moshi.JsonReader.Options map = com.squareup.moshi.JsonReader.Options.of("text", "link");
        Intrinsics.checkNotNullExpressionValue(map, "of(...)");
        this.options = map;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "text");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
        this.stringAdapter = stringAdapter;
        JsonAdapter<LinkV2> linkAdapter = moshi.adapter(LinkV2.class, SetsKt.emptySet(), "link");
        Intrinsics.checkNotNullExpressionValue(linkAdapter, "adapter(...)");
        this.linkAdapter = linkAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, HeartbeartButtonData heartbeartButtonData) throws IOException {
        writeData(writer, heartbeartButtonData);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public HeartbeartButtonData fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String text = null;
        LinkV2 link = null;
        while (reader.hasNext()) {
            // The index is the key's position in options: 0 for "text", 1 for "link", -1 for
            // anything else. A repeated key overwrites the earlier value.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                String value = this.stringAdapter.fromJson(reader);
                if (value != null) {
                    text = value;
                } else {
                    throw Util.unexpectedNull("text", "text", reader);
                }
            } else if (index == 1) {
                // Unlike text, there is no null check here, which matches the constructor's
                // acceptance of a null link.
                link = this.linkAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // A JSON null for "text" has already failed inside the loop, so a null here means the key
        // never appeared.
        if (text != null) {
            return new HeartbeartButtonData(text, link);
        }
        throw Util.missingProperty("text", "text", reader);
    }

    public void writeData(JsonWriter writer, HeartbeartButtonData heartbeartButtonData) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (heartbeartButtonData != null) {
            writer.beginObject();
            writer.name("text");
            this.stringAdapter.toJson(writer, heartbeartButtonData.getText());
            writer.name("link");
            // A null link is passed to the link adapter unchanged, so what gets written for it
            // depends on that adapter.
            this.linkAdapter.toJson(writer, heartbeartButtonData.getLink());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // Capacity 42 is exactly the result length: 21 for "GeneratedJsonAdapter(", 20 for the
        // class name and one for the closing parenthesis.
        String name = new StringBuilder(42).append("GeneratedJsonAdapter(").append("HeartbeartButtonData").append(')').toString();
        Intrinsics.checkNotNullExpressionValue(name, "toString(...)");
        return name;
    }
}
