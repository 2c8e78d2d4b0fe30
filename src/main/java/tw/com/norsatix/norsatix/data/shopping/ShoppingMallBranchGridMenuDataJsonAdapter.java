/*
 * Reads and writes ShoppingMallBranchGridMenuData as a JSON object with the strings title and url.
 * One String delegate serves both fields, so the constructor builds only the option table and that
 * adapter. fromJson fills two locals while scanning names and checks both after the object closes;
 * toJson writes title and then url.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonReader.Options;

import text.Strings;

public final class ShoppingMallBranchGridMenuDataJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public ShoppingMallBranchGridMenuDataJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // Index 0 selects title and index 1 selects url.
        this.options = Options.of("title", "url");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the name is neither title nor url, and parsing continues past it.
            if (index == -1) {
                // unknown name: skip it and its value
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // Here str2 holds the title and str holds the url. The constructor below therefore
                // receives (str2, str) in that order, and swapping them would exchange the two
                // fields.
                str2 = (String) this.stringAdapter.fromJson(reader);
                if (str2 == null) {
                    throw Util.unexpectedNull("title", "title", reader);
                }
            } else if (index == 1 && (str = (String) this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("url", "url", reader);
            }
        }
        reader.endObject();
        // When both fields are absent, only the title is reported.
        if (str2 == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (str != null) {
            return new ShoppingMallBranchGridMenuData(str2, str);
        } else {
            throw Util.missingProperty("url", "url", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchGridMenuData shoppingMallBranchGridMenuData = (ShoppingMallBranchGridMenuData) value;
        Intrinsics.f("writer", writer);
        if (shoppingMallBranchGridMenuData != null) {
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, shoppingMallBranchGridMenuData.title);
            writer.name("url");
            this.stringAdapter.toJson(writer, shoppingMallBranchGridMenuData.url);
            writer.endObject();
            return;
        }
        // A null value is refused. Callers who want JSON null must wrap the adapter with
        // nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return Strings.withCapacity(52, "GeneratedJsonAdapter(ShoppingMallBranchGridMenuData)", "toString(...)");
    }
}
