/*
 * Converts a page of blog videos between JSON and BlogVideosResult. The constructor gets an
 * adapter for List<BlogVideo> and one for BlogVideosMeta. fromJson reads the data and meta keys in
 * any order and skips the others, while toJson writes data and then meta. Each of the two keys
 * must be present and non-null, or reading fails.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import f2.BundleFactory;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.j_2;

public final class BlogVideosResultJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("data", "meta");
    public final JsonAdapter listAdapter;
    public final JsonAdapter meta6Adapter;

    public BlogVideosResultJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        // Types.newParameterizedType gives the full List<BlogVideo> type, so Moshi decodes each
        // array element as a BlogVideo instead of a plain map.
        ParameterizedType listType = Types.newParameterizedType(List.class, BlogVideo.class);
        EmptySet noAnnotations = EmptySet.INSTANCE;
        listAdapter = moshi.adapter(listType, noAnnotations, "data");
        meta6Adapter = moshi.adapter(BlogVideosMeta.class, noAnnotations, "meta");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        List list = null;
        BlogVideosMeta meta = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // Index 0 is data and 1 is meta, by their order in options. The nested checks handle
            // meta first, and data sits after that block.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    meta = (BlogVideosMeta) meta6Adapter.fromJson(reader);
                    if (meta == null) {
                        throw Util.unexpectedNull("meta", "meta", reader);
                    }
                    continue;
                }
                list = (List) listAdapter.fromJson(reader);
                if (list == null) {
                    // The error reports the property as data_ while the JSON key is data; the
                    // missing-key check below uses the same pair.
                    throw Util.unexpectedNull("data_", "data", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // An empty array passes this check, so a page with no videos is still valid.
        if (list == null) {
            throw Util.missingProperty("data_", "data", reader);
        }
        if (meta == null) {
            throw Util.missingProperty("meta", "meta", reader);
        }
        return new BlogVideosResult(list, meta);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BlogVideosResult result = (BlogVideosResult) value;
        j_2.f("writer", writer);
        if (result == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("data");
        listAdapter.toJson(writer, result.data);
        writer.name("meta");
        meta6Adapter.toJson(writer, result.meta);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 matches the label's length: 21 for GeneratedJsonAdapter(, 16 for BlogVideosResult and
        // 1 for the parenthesis.
        return BundleFactory.buildString(38, "GeneratedJsonAdapter(BlogVideosResult)", "toString(...)");
    }
}
