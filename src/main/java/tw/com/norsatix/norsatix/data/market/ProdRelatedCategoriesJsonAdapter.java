/*
 * Converts between a JSON object with keys title and tags and a ProdRelatedCategories through
 * Moshi. It uses a String adapter and a List<ProdTag> adapter, both fetched once in the
 * constructor. fromJson reads both keys in any order and builds the model only after the object
 * closes with both present; toJson writes title, then tags.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class ProdRelatedCategoriesJsonAdapter extends JsonAdapter {
    /**
     * title is index 0 and tags is index 1 for selectName, and the read loop branches on these
     * numbers.
     */
    public final Options options;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter tagsAdapter;

    public ProdRelatedCategoriesJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("title", "tags");
        this.titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.tagsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProdTag.class), EmptySet.INSTANCE, "tags");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        String title = null;
        List tags = null;
        while (reader.hasNext()) {
            // Unlisted keys give -1 and are skipped together with their values; a repeated key
            // keeps its last value.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        continue;
                    }
                    tags = (List) tagsAdapter.fromJson(reader);
                    // An explicit null list is an error right away, distinct from the key being
                    // absent.
                    if (tags == null) throw Util.unexpectedNull("tags", "tags", reader);
                } else {
                    title = (String) titleAdapter.fromJson(reader);
                    if (title == null) throw Util.unexpectedNull("title", "title", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject; if both keys are missing, the error names title.
        if (title == null) throw Util.missingProperty("title", "title", reader);
        if (tags != null) {
            return new ProdRelatedCategories(title, tags);
        }
        throw Util.missingProperty("tags", "tags", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ProdRelatedCategories categories = (ProdRelatedCategories) value;
        Intrinsics.f("writer", writer);
        // A null value fails with NullPointerException; wrap this adapter with nullSafe() to write
        // nulls.
        if (categories == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("title");
        titleAdapter.toJson(writer, categories.title);
        writer.name("tags");
        tagsAdapter.toJson(writer, categories.tags);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the adapted type.
        return BundleFactory.buildString(43, "GeneratedJsonAdapter(ProdRelatedCategories)", "toString(...)");
    }
}
