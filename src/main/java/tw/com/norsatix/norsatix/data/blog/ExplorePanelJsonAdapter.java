/*
 * Moshi adapter that reads and writes ExplorePanel as a flat JSON object with four string keys.
 * Because every field is a String, a single delegate adapter built in the constructor decodes and
 * encodes all of them. fromJson fills locals in whatever order the keys arrive, skips unknown
 * keys, then requires all four before building the panel. toJson emits name, path, url and type in
 * that order.
 */
package tw.com.norsatix.norsatix.data.blog;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import codegen.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import app.kotlin.Intrinsics;

public final class ExplorePanelJsonAdapter extends JsonAdapter {
    /**
     * selectName indices: name 0, path 1, url 2, type 3.
     */
    public final Options options = Options.of("name", "path", "url", "type");
    public final JsonAdapter stringAdapter;

    public ExplorePanelJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // "name" only labels this lookup; the same String adapter is reused for path, url and
        // type.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String name = null;
        String path = null;
        String url = null;
        String type = null;
        while (reader.hasNext()) {
            // Example: {"type":"link","name":"A","path":"/a","url":"u","x":0} sets type at index
            // 3, name at 0, path at 1 and url at 2, and skips "x" at -1. The result is a complete
            // panel regardless of key order.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter stringAdapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            type = (String) stringAdapter.fromJson(reader);
                            // A value that is present but null fails at once, even if a valid
                            // value for the same key appeared earlier in the object.
                            if (type == null) {
                                throw Util.unexpectedNull("type", "type", reader);
                            }
                            continue;
                        }
                        url = (String) stringAdapter.fromJson(reader);
                        if (url == null) {
                            throw Util.unexpectedNull("url", "url", reader);
                        }
                        continue;
                    }
                    path = (String) stringAdapter.fromJson(reader);
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", reader);
                    }
                    continue;
                }
                name = (String) stringAdapter.fromJson(reader);
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
                continue;
            }
            // Skipping both the name and its value keeps the reader lined up on the next key, even
            // when the unknown value is a nested object or array.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Presence checks follow declaration order, so a missing name is reported before a missing
        // type.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (path == null) {
            throw Util.missingProperty("path", "path", reader);
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader);
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        return new ExplorePanel(name, path, url, type);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ExplorePanel obj = (ExplorePanel) value;
        Intrinsics.checkNotNullParameter("writer", writer);
        // Passing null throws a NullPointerException; wrap the adapter with nullSafe() where a
        // null panel can appear.
        if (obj == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        String name = obj.name;
        JsonAdapter stringAdapter = this.stringAdapter;
        stringAdapter.toJson(writer, name);
        writer.name("path");
        stringAdapter.toJson(writer, obj.path);
        writer.name("url");
        stringAdapter.toJson(writer, obj.url);
        writer.name("type");
        stringAdapter.toJson(writer, obj.type);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describeAdapter(34, "GeneratedJsonAdapter(ExplorePanel)", "toString(...)");
    }
}
