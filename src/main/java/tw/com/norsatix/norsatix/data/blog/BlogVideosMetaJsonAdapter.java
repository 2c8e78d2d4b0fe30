/*
 * Reads and writes the JSON object that holds a single pagination key, handing the value to the
 * PaginationV1 adapter that Moshi supplies. fromJson ignores other keys and rejects a JSON null
 * for pagination at once. It rejects an object that lacks the key after the whole object has been
 * read. toJson refuses a null value and writes only the pagination key.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import f2.BundleFactory;

import java.io.IOException;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.pagination.PaginationV1;

import app.kotlin.j_2;

public final class BlogVideosMetaJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("pagination");
    public final JsonAdapter paginationAdapter;

    public BlogVideosMetaJsonAdapter(Moshi moshi) {
        j_2.f("moshi", moshi);
        paginationAdapter = moshi.adapter(PaginationV1.class, EmptySet.INSTANCE, "pagination");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        j_2.f("reader", reader);
        reader.beginObject();
        PaginationV1 pagination = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            // -1 means an unknown key, which is skipped below. With one option the only other
            // index is 0, so the index != 0 branch is not expected to run.
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // If pagination appears twice, the later value wins.
                pagination = (PaginationV1) paginationAdapter.fromJson(reader);
                if (pagination == null) {
                    throw Util.unexpectedNull("pagination", "pagination", reader);
                }
                continue;
            }
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Runs after endObject, so an object that lacks pagination is reported as missing, not as
        // null.
        if (pagination == null) {
            throw Util.missingProperty("pagination", "pagination", reader);
        }
        return new BlogVideosMeta(pagination);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BlogVideosMeta meta = (BlogVideosMeta) value;
        j_2.f("writer", writer);
        if (meta == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("pagination");
        paginationAdapter.toJson(writer, meta.pagination);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 36 equals the label's length: 21 for GeneratedJsonAdapter(, 14 for BlogVideosMeta and 1
        // for the closing parenthesis.
        return BundleFactory.buildString(36, "GeneratedJsonAdapter(BlogVideosMeta)", "toString(...)");
    }
}
