/*
 * Reads and writes CategoryTree nodes as JSON objects with "id", "path", "title", "link" and
 * "children". One string adapter serves the three text fields, a LinkV2 adapter serves link, and a
 * List<CategoryTree> adapter serves children. Each child object is therefore decoded by whatever
 * adapter Moshi gives for CategoryTree. fromJson collects values by name index, skips unknown
 * names and builds the node after the object closes; the three strings are required, while link
 * and children are optional and may be null.
 */
package tw.com.norsatix.norsatix.data.category;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.SetsKt;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.Intrinsics;

public final class CategoryTreeJsonAdapter extends JsonAdapter {
    /**
     * selectName returns indices 0 to 4 for id, path, title, link and children, in that order.
     */
    public final Options options = Options.of("id", "path", "title", "link", "children");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter linkAdapter;
    public final JsonAdapter childrenAdapter;

    public CategoryTreeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        this.linkAdapter = moshi.adapter(LinkV2.class, SetsKt.emptySet(), "link");
        // With element type CategoryTree the structure is recursive, so nested arrays of children
        // are read to any depth.
        this.childrenAdapter = moshi.adapter(Types.newParameterizedType(List.class, CategoryTree.class), SetsKt.emptySet(), "children");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String id = null;
        List children = null;
        LinkV2 link = null;
        String path = null;
        String title = null;
        while (reader.hasNext()) {
            int peekName = reader.selectName(this.options);
            if (peekName != -1) {
                if (peekName == 0) {
                    id = (String) this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (peekName == 1) {
                    path = (String) this.stringAdapter.fromJson(reader);
                    if (path == null) {
                        throw Util.unexpectedNull("path", "path", reader);
                    }
                } else if (peekName == 2) {
                    title = (String) this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                } else if (peekName == 3) {
                    // No null check here: a missing key and a JSON null both leave link null,
                    // which the constructor accepts.
                    link = (LinkV2) this.linkAdapter.fromJson(reader);
                } else if (peekName == 4) {
                    // Children follow the same rule: an absent key or a null value gives a null
                    // list, while [] gives an empty list.
                    children = (List) this.childrenAdapter.fromJson(reader);
                }
            } else {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For {"id":"1","path":"/a","title":"A"} the loop fills the three strings, link and
        // children stay null, and the node built is a leaf. If title were dropped from that input,
        // control would reach the final throw instead.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (path == null) {
            throw Util.missingProperty("path", "path", reader);
        }
        if (title != null) {
            return new CategoryTree(id, path, title, link, children);
        }
        throw Util.missingProperty("title", "title", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        CategoryTree categoryTree = (CategoryTree) obj;
        Intrinsics.checkNotNullParameter("writer", writer);
        if (categoryTree == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All five names are written in a fixed order, and link and children are handed to their
        // adapters even when they are null.
        writer.beginObject();
        writer.name("id");
        String id = categoryTree.id;
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(writer, id);
        writer.name("path");
        jsonAdapter.toJson(writer, categoryTree.path);
        writer.name("title");
        jsonAdapter.toJson(writer, categoryTree.title);
        writer.name("link");
        this.linkAdapter.toJson(writer, categoryTree.link);
        writer.name("children");
        this.childrenAdapter.toJson(writer, categoryTree.children);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describeAdapter(34, "GeneratedJsonAdapter(CategoryTree)", "toString(...)");
    }
}
