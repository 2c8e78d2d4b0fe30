/*
 * Converts LinkV2 to and from a JSON object with string fields "path" and "url", using one string
 * adapter for both. Reading accepts the keys in any order and skips unknown keys. It fails if
 * either field holds null or never appears. Writing emits both keys every time and refuses a null
 * value.
 */
package tw.com.norsatix.norsatix.data.linkinfo;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import kd.t_2;

import app.kotlin.j_2;

public final class LinkV2JsonAdapter extends JsonAdapter {
    /**
     * The order of these names fixes the indexes that selectName returns: 0 for path and 1 for
     * url.
     */
    public final Options options = Options.of("path", "url");
    public final JsonAdapter stringAdapter;

    public LinkV2JsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // One adapter serves both fields, since both are plain strings.
        this.stringAdapter = moshi.adapter(String.class, t_2.p, "path");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader jsonReader) throws IOException {
        j_2.f("reader", jsonReader);
        jsonReader.beginObject();
        String path = null;
        String url = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // A result of -1 means the key matched none of the options.
            if (index != -1) {
                if (index == 0) {
                    path = (String) this.stringAdapter.fromJson(jsonReader);
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", jsonReader);
                    }
                } else if (index == 1 && (url = (String) this.stringAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("url", "url", jsonReader);
                }
            } else {
                // An unknown key is skipped along with its value, so the reader stays aligned on
                // the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Presence is checked only after the whole object is read, so a field that never appeared
        // gives a missing-property error instead of an unexpected-null one.
        if (path == null) {
            throw Util.missingProperty("path", "path", jsonReader);
        }
        if (url != null) {
            return new LinkV2(path, url);
        }
        throw Util.missingProperty("url", "url", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        LinkV2 linkV2 = (LinkV2) value;
        j_2.f("writer", jsonWriter);
        if (linkV2 != null) {
            jsonWriter.beginObject();
            jsonWriter.name("path");
            this.stringAdapter.toJson(jsonWriter, linkV2.path);
            jsonWriter.name("url");
            this.stringAdapter.toJson(jsonWriter, linkV2.url);
            jsonWriter.endObject();
            return;
        }
        // A null value is rejected here instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return BundleFactory.generatedToString(28, "GeneratedJsonAdapter(LinkV2)", "toString(...)");
    }
}
