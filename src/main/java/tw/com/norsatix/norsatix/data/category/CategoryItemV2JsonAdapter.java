/*
 * Converts JSON objects holding string "id" and "name" into CategoryItemV2 and back. One string
 * adapter from Moshi serves both fields. fromJson walks the names, decodes the two known ones,
 * skips the rest and demands both values before constructing. toJson emits id, then name.
 */
package tw.com.norsatix.norsatix.data.category;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import bundle.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import app.kotlin.Intrinsics;

public final class CategoryItemV2JsonAdapter extends JsonAdapter {
    /**
     * selectName gives 0 for id and 1 for name; any other name gives -1 and is skipped.
     */
    public final Options options = Options.of("id", "name");
    public final JsonAdapter stringAdapter;

    public CategoryItemV2JsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // The field name passed here only labels errors from this adapter; name decoding reuses
        // the same instance.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", reader);
        reader.beginObject();
        String id = null;
        String name = null;
        while (reader.hasNext()) {
            int peekName = reader.selectName(this.options);
            if (peekName != -1) {
                JsonAdapter jsonAdapter = this.stringAdapter;
                if (peekName == 0) {
                    id = (String) jsonAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (peekName == 1 && (name = (String) jsonAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A key that never appeared leaves its local null, which is reported here as missing; id
        // is checked before name.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (name != null) {
            return new CategoryItemV2(id, name);
        }
        throw Util.missingProperty("name", "name", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        CategoryItemV2 categoryItemV2 = (CategoryItemV2) obj;
        Intrinsics.checkNotNullParameter("writer", writer);
        // Refuses a null item; writing JSON null needs the nullSafe wrapper.
        if (categoryItemV2 == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        String id = categoryItemV2.id;
        JsonAdapter jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(writer, id);
        writer.name("name");
        jsonAdapter.toJson(writer, categoryItemV2.name);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return BundleFactory.describeAdapter(36, "GeneratedJsonAdapter(CategoryItemV2)", "toString(...)");
    }
}
