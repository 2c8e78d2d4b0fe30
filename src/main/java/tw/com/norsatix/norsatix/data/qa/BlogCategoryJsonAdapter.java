/*
 * Moshi adapter between JSON objects and BlogCategory. name and id share one string adapter, and
 * the tags array is read into the contents list through a List<BlogCategoryContent> adapter that
 * Moshi resolves for each element. All three keys are required and must not be null. Values are
 * checked after the object closes, in the order of names.
 */
package tw.com.norsatix.norsatix.data.qa;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import codegen.CodegenOutlines;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class BlogCategoryJsonAdapter extends JsonAdapter {
    /**
     * The JSON key tags fills contents, and the order here gives the case indices.
     */
    public final Options names = Options.of("name", "id", "tags");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter contentsAdapter;

    public BlogCategoryJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        // Building the parameterized List type keeps the element type, so each array item is read
        // as a BlogCategoryContent.
        this.contentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, BlogCategoryContent.class), EmptySet.INSTANCE, "contents");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String name = null;
        String id = null;
        List contents = null;
        while (reader.hasNext()) {
            switch (reader.selectName(names)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                // An explicit null throws immediately, and a later duplicate overwrites an earlier
                // value.
                case 0:
                    name = (String) stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 1:
                    id = (String) stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 2:
                    // The error for a null tags names the property contents first and the key
                    // second.
                    contents = (List) contentsAdapter.fromJson(reader);
                    if (contents == null) {
                        throw Util.unexpectedNull("contents", "tags", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Checked in the order name, id, tags, so an object missing both id and tags is reported
        // as missing id.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (contents != null) {
            return new BlogCategory(name, id, contents);
        }
        throw Util.missingProperty("contents", "tags", reader);
    }

    /**
     * Writes name, id and tags in that order, and throws NullPointerException for a null object
     * instead of writing JSON null.
     */
    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        BlogCategory blogCategory = (BlogCategory) obj;
        Intrinsics.f("writer", writer);
        if (blogCategory != null) {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, blogCategory.name);
            writer.name("id");
            this.stringAdapter.toJson(writer, blogCategory.id);
            writer.name("tags");
            this.contentsAdapter.toJson(writer, blogCategory.contents);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * 34 equals the length of the label.
     */
    @Override
    public final String toString() {
        return CodegenOutlines.buildString(34, "GeneratedJsonAdapter(BlogCategory)", "toString(...)");
    }
}
