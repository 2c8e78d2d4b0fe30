/*
 * Converts BlogArticlesMeta to and from a JSON object whose only known key is pagination. Its
 * content is handed to the PaginationV1 adapter, resolved from Moshi once in the constructor.
 * Other keys are skipped. A null or missing pagination makes Moshi's Util produce a
 * JsonDataException instead of an object.
 */
package tw.com.norsatix.norsatix.data.blog;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import kd.t_2;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.pagination.PaginationV1;

public final class BlogArticlesMetaJsonAdapter extends JsonAdapter {
    /**
     * With one key, selectName returns 0 for pagination and -1 for anything else.
     */
    public final Options options = Options.of("pagination");

    public final JsonAdapter paginationAdapter;

    public BlogArticlesMetaJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.paginationAdapter = moshi.adapter(PaginationV1.class, t_2.p, "pagination");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        PaginationV1 pagination = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // pagination is assigned inside the condition, and the throw fires only for an
                // explicit JSON null.
                if (index == 0 && (pagination = (PaginationV1) this.paginationAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("pagination", "pagination", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If pagination appears more than once, the last value is used.
        if (pagination != null) {
            return new BlogArticlesMeta(pagination);
        }
        throw Util.missingProperty("pagination", "pagination", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        BlogArticlesMeta blogArticlesMeta = (BlogArticlesMeta) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused; values that may be null need the nullSafe() wrapper.
        if (blogArticlesMeta == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("pagination");
        // The pagination adapter writes the whole nested value between this object's opening and
        // closing braces.
        this.paginationAdapter.toJson(writer, blogArticlesMeta.pagination);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.l(38, "GeneratedJsonAdapter(BlogArticlesMeta)", "toString(...)");
    }

}
