/*
 * Turns a JSON object with "categories" (an array of category trees) and "pagination" into
 * CategoryTreeInfo, and writes it back. The constructor gets a List<CategoryTree> adapter and a
 * PaginationV3 adapter from Moshi. fromJson routes each known name to one of them by its index in
 * the options table, skips the other names, and requires both values once the object ends. toJson
 * writes categories, then pagination.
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

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;

import app.kotlin.Intrinsics;

public final class CategoryTreeInfoJsonAdapter extends JsonAdapter {
    /**
     * Index 0 selects categories and index 1 selects pagination.
     */
    public final Options options = Options.of("categories", "pagination");
    public final JsonAdapter listAdapter;
    public final JsonAdapter paginationAdapter;

    public CategoryTreeInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // Each array element is decoded by the adapter Moshi provides for CategoryTree, which also
        // reads the children nested inside that element.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, CategoryTree.class), SetsKt.emptySet(), "categories");
        this.paginationAdapter = moshi.adapter(PaginationV3.class, SetsKt.emptySet(), "pagination");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        List list = null;
        PaginationV3 paginationV3 = null;
        while (reader.hasNext()) {
            int peekName = reader.selectName(this.options);
            if (peekName != -1) {
                if (peekName == 0) {
                    // An empty array is accepted and yields an empty list; only a literal null is
                    // rejected.
                    list = (List) this.listAdapter.fromJson(reader);
                    if (list == null) {
                        throw Util.unexpectedNull("categories", "categories", reader);
                    }
                } else if (peekName == 1 && (paginationV3 = (PaginationV3) this.paginationAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("pagination", "pagination", reader);
                }
            } else {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // When both keys are absent, categories is reported first.
        if (list == null) {
            throw Util.missingProperty("categories", "categories", reader);
        }
        if (paginationV3 != null) {
            return new CategoryTreeInfo(list, paginationV3);
        }
        throw Util.missingProperty("pagination", "pagination", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        CategoryTreeInfo categoryTreeInfo = (CategoryTreeInfo) obj;
        Intrinsics.checkNotNullParameter("writer", writer);
        // A null root is refused; wrap the adapter with nullSafe for nullable slots.
        if (categoryTreeInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("categories");
        this.listAdapter.toJson(writer, categoryTreeInfo.categories);
        writer.name("pagination");
        this.paginationAdapter.toJson(writer, categoryTreeInfo.pagination);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describeAdapter(38, "GeneratedJsonAdapter(CategoryTreeInfo)", "toString(...)");
    }
}
