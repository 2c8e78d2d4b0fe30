/*
 * Converts ArticlesCustomerData to and from a JSON object with the keys title, description and
 * posts, using Moshi. The constructor builds two adapters once: one String adapter for both text
 * fields and one for a list of ArticlesSimpleData. fromJson collects the three values in any
 * order, skips other keys and requires all three after the object closes. toJson writes them back
 * in a fixed order.
 */
package tw.com.norsatix.norsatix.data.blog;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import common.StringSupport;

import java.util.List;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.JsonReader.Options;

public final class ArticlesCustomerDataJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter listAdapter;

    public ArticlesCustomerDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order drives fromJson: 0 is title, 1 is description, 2 is posts.
        this.options = Options.of("title", "description", "posts");
        EmptySet annotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, annotations, "title");
        // Moshi resolves this list adapter from the element type, so each entry in posts is
        // decoded by the adapter Moshi has for ArticlesSimpleData.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, ArticlesSimpleData.class), annotations, "posts");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        String description = null;
        List list = null;
        while (reader.hasNext()) {
            // -1 marks an unlisted key. A repeated key overwrites the value read earlier.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (index == 0) {
                    title = (String) jsonAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                } else if (index == 1) {
                    description = (String) jsonAdapter.fromJson(reader);
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader);
                    }
                } else if (index == 2) {
                    // A JSON null for posts fails here, while an empty array gives an empty list
                    // and passes.
                    list = (List) this.listAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("posts", "posts", reader);
                    }
                }
            } else {
                // Unknown key: skip its name and value.
                reader.skipName();
                // Skipping the value keeps the reader aligned on the next key.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absent keys are reported one at a time, in the order title, description, posts. For
        // example, {"posts":[]} fails naming title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader);
        }
        if (list != null) {
            return new ArticlesCustomerData(title, description, list);
        }
        throw Util.missingProperty("posts", "posts", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ArticlesCustomerData articlesCustomerData = (ArticlesCustomerData) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input throws instead of writing JSON null; use nullSafe() for nullable values.
        if (articlesCustomerData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("title");
        JsonAdapter jsonAdapter = this.stringAdapter;
        // The same String adapter writes both text fields. posts goes through the list adapter, so
        // each element is written by the ArticlesSimpleData adapter.
        jsonAdapter.toJson(writer, articlesCustomerData.title);
        writer.name("description");
        jsonAdapter.toJson(writer, articlesCustomerData.description);
        writer.name("posts");
        this.listAdapter.toJson(writer, articlesCustomerData.posts);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The label names ArticlesCustomerData; the string comes from StringSupport.buildString.
        return StringSupport.buildString(42, "GeneratedJsonAdapter(ArticlesCustomerData)", "toString(...)");
    }
}
