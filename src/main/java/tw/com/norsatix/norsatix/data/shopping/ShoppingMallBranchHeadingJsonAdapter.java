/*
 * Reads and writes ShoppingMallBranchHeading as a JSON object holding one required string, title.
 * fromJson scans every name, keeps the last title it sees and builds the heading only after the
 * object closes; toJson writes the single member.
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

public final class ShoppingMallBranchHeadingJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter titleAdapter;

    public ShoppingMallBranchHeadingJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("title");
        this.titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Every name other than title yields -1 and is ignored.
            if (index == -1) {
                // unknown name: skip it and its value
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (str = (String) this.titleAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("title", "title", reader);
            }
        }
        reader.endObject();
        // For example, {"title":"A","x":1} yields a heading titled A, and {} throws a
        // missing-property error.
        if (str != null) {
            return new ShoppingMallBranchHeading(str);
        }
        throw Util.missingProperty("title", "title", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallBranchHeading shoppingMallBranchHeading = (ShoppingMallBranchHeading) value;
        Intrinsics.f("writer", writer);
        if (shoppingMallBranchHeading != null) {
            writer.beginObject();
            writer.name("title");
            this.titleAdapter.toJson(writer, shoppingMallBranchHeading.title);
            writer.endObject();
            return;
        }
        // Null values are refused; wrap the adapter with nullSafe() to allow JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 47 is the label's length: 20, plus 25 for the class name, plus 2 for the parentheses.
        return Strings.withCapacity(47, "GeneratedJsonAdapter(ShoppingMallBranchHeading)", "toString(...)");
    }
}
