/*
 * Converts ShoppingMallBranchGridSection to and from a JSON object with key, title and grids. The
 * constructor builds one String delegate shared by key and title, plus a list delegate whose
 * elements go through the ShoppingMallBranchGrid adapter that Moshi resolves. fromJson fills three
 * locals as the names arrive in any order, then checks that each was seen. toJson emits key, title
 * and grids in that order and requires a non-null section.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.util.List;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.JsonReader.Options;

import text.Strings;

public final class ShoppingMallBranchGridSectionJsonAdapter extends JsonAdapter {
    public final JsonAdapter gridsAdapter;
    public final Options options;
    public final JsonAdapter stringAdapter;

    public ShoppingMallBranchGridSectionJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // selectName returns 0 for key, 1 for title and 2 for grids.
        this.options = Options.of("key", "title", "grids");
        Class<String> cls = String.class;
        EmptySet set = EmptySet.INSTANCE;
        // "key" here only labels the delegate; the same adapter also reads and writes title.
        this.stringAdapter = moshi.adapter(cls, set, "key");
        this.gridsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMallBranchGrid.class), set, "grids");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String str = null;
        String str2 = null;
        List<ShoppingMallBranchGrid> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // unknown name: skip it and its value
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // Each required field throws as soon as it reads an explicit null, reporting the
                // reader's current path, rather than waiting for the end of the object.
                str = (String) this.stringAdapter.fromJson(reader);
                if (str == null) {
                    throw Util.unexpectedNull("key", "key", reader);
                }
            } else if (index == 1) {
                str2 = (String) this.stringAdapter.fromJson(reader);
                if (str2 == null) {
                    throw Util.unexpectedNull("title", "title", reader);
                }
            } else if (index == 2 && (list = (List) this.gridsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("grids", "grids", reader);
            }
        }
        reader.endObject();
        // The checks run in the order key, title, grids. For example, {"grids":[]} fails on key,
        // the first absent name, while {"key":"k","title":"t","grids":[]} yields a section with no
        // grids.
        if (str == null) {
            throw Util.missingProperty("key", "key", reader);
        } else if (str2 == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (list != null) {
            return new ShoppingMallBranchGridSection(str, str2, list);
        } else {
            throw Util.missingProperty("grids", "grids", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchGridSection shoppingMallBranchGridSection = (ShoppingMallBranchGridSection) value;
        Intrinsics.f("writer", writer);
        if (shoppingMallBranchGridSection != null) {
            writer.beginObject();
            writer.name("key");
            this.stringAdapter.toJson(writer, shoppingMallBranchGridSection.key);
            writer.name("title");
            this.stringAdapter.toJson(writer, shoppingMallBranchGridSection.title);
            writer.name("grids");
            this.gridsAdapter.toJson(writer, shoppingMallBranchGridSection.grids);
            writer.endObject();
            return;
        }
        // Null values are refused; wrap the adapter with nullSafe() to allow JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.withCapacity(51, "GeneratedJsonAdapter(ShoppingMallBranchGridSection)", "toString(...)");
    }
}
