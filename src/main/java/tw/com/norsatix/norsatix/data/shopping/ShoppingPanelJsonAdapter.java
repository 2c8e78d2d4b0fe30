/*
 * Converts ShoppingPanel to and from a JSON object with four string keys, "type", "path", "url"
 * and "title", all required and none allowed to be null. A single String adapter serves every key,
 * for both reading and writing. Reading accepts any key order and skips unknown keys, then checks
 * presence in a fixed order. Writing emits the keys in declaration order.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class ShoppingPanelJsonAdapter extends JsonAdapter {

    /**
     * Position decides the index: type is 0, path 1, url 2, title 3, and anything else -1.
     */
    public final Options options = Options.of("type", "path", "url", "title");

    /**
     * One String adapter is shared by all four fields; the "type" passed to the lookup does not
     * tie it to that key.
     */
    public final JsonAdapter stringAdapter;

    public ShoppingPanelJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.f("reader", jsonReader);
        jsonReader.beginObject();
        String type = null;
        String path = null;
        String url = null;
        String title = null;
        while (jsonReader.hasNext()) {
            // For {"title":"T","type":"a","path":"/p","url":"u"} the indices come back as 3, 0, 1,
            // 2, and each value lands in its own local whatever the order.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3 && (title = (String) jsonAdapter.fromJson(jsonReader)) == null) {
                                throw Util.unexpectedNull("title", "title", jsonReader);
                            }
                        } else if ((url = (String) jsonAdapter.fromJson(jsonReader)) == null) {
                            throw Util.unexpectedNull("url", "url", jsonReader);
                        }
                    } else if ((path = (String) jsonAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("path", "path", jsonReader);
                    }
                } else if ((type = (String) jsonAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("type", "type", jsonReader);
                }
            } else {
                // An unmatched pair is dropped whole; skipping only the name would leave its value
                // as the next token in front of selectName.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The checks run type, path, url, title, so the first missing key is the one named in the
        // JsonDataException.
        if (type == null) {
            throw Util.missingProperty("type", "type", jsonReader);
        } else if (path == null) {
            throw Util.missingProperty("path", "path", jsonReader);
        } else if (url == null) {
            throw Util.missingProperty("url", "url", jsonReader);
        } else if (title != null) {
            return new ShoppingPanel(type, path, url, title);
        } else {
            throw Util.missingProperty("title", "title", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        ShoppingPanel shoppingPanel = (ShoppingPanel) obj;
        Intrinsics.f("writer", jsonWriter);
        if (shoppingPanel != null) {
            jsonWriter.beginObject();
            jsonWriter.name("type");
            // Every write reuses the same adapter and puts each name before its value, so for a
            // non-null panel the output key order is type, path, url, title.
            JsonAdapter jsonAdapter = this.stringAdapter;
            jsonAdapter.toJson(jsonWriter, shoppingPanel.type);
            jsonWriter.name("path");
            jsonAdapter.toJson(jsonWriter, shoppingPanel.path);
            jsonWriter.name("url");
            jsonAdapter.toJson(jsonWriter, shoppingPanel.url);
            jsonWriter.name("title");
            jsonAdapter.toJson(jsonWriter, shoppingPanel.title);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return BundleFactory.buildString(35, "GeneratedJsonAdapter(ShoppingPanel)", "toString(...)");
    }
}
