/*
 * Converts BlogArticlesResult to and from a JSON object with the keys data and meta. The data
 * array is parsed through a List<BlogArticle> adapter, so each element goes through the
 * BlogArticle adapter, and meta goes through the BlogArticlesMeta adapter. Both keys are required
 * and must not be null; other keys are skipped.
 */
package tw.com.norsatix.norsatix.data.blog;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.util.List;

import kd.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class BlogArticlesResultJsonAdapter extends JsonAdapter {
    public final Options options = Options.of("data", "meta");
    public final JsonAdapter listAdapter;
    public final JsonAdapter metaAdapter;

    public BlogArticlesResultJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The parameterized type carries BlogArticle as the element type; a raw List.class would
        // leave the element type unknown to Moshi.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, BlogArticle.class),
                t_2.p, "data");
        this.metaAdapter = moshi.adapter(BlogArticlesMeta.class, t_2.p, "meta");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List list = null;
        BlogArticlesMeta meta = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (index != 0) {
                // Only indexes 0 and 1 exist here, so this continue is never reached with a valid
                // key; it just moves to the next one.
                if (index != 1) {
                    continue;
                }
                meta = (BlogArticlesMeta) this.metaAdapter.fromJson(reader);
                if (meta == null) {
                    throw Util.unexpectedNull("meta", "meta", reader);
                }

            } else {
                list = (List) this.listAdapter.fromJson(reader);
                if (list == null) {
                    // "data_" is the property name used in error messages, and "data" is the JSON
                    // key.
                    throw Util.unexpectedNull("data_", "data", reader);
                }
            }

        }

        reader.endObject();
        // data is checked before meta, so an object missing both reports data.
        if (list == null) {
            throw Util.missingProperty("data_", "data", reader);
        }
        if (meta != null) {
            return new BlogArticlesResult(list, meta);
        }
        throw Util.missingProperty("meta", "meta", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BlogArticlesResult result = (BlogArticlesResult) value;

        Intrinsics.checkNotNullParameter(writer, "writer");
        if (result == null) {
            // A null value is refused; values that may be null need the nullSafe() wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("data");
        // Output order is always data then meta, whatever order the input had.
        this.listAdapter.toJson(writer, result.data);
        writer.name("meta");
        this.metaAdapter.toJson(writer, result.meta);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.l(40, "GeneratedJsonAdapter(BlogArticlesResult)", "toString(...)");
    }
}
