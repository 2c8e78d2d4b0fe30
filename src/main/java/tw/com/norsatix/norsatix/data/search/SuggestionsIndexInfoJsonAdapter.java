/*
 * Reads and writes SuggestionsIndexInfo as a JSON object whose brand, category and keyword keys
 * each hold a nested SuggestionsIndex object. All three properties have the same type, so one
 * adapter obtained from Moshi decodes and encodes every one of them. fromJson gathers the values
 * in whatever order the keys arrive and builds the result only when all three are present and
 * non-null. toJson writes the keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

public final class SuggestionsIndexInfoJsonAdapter extends JsonAdapter<SuggestionsIndexInfo> {
    /**
     * Despite its name, this adapter handles the category and keyword values as well as brand.
     */
    public final JsonAdapter<SuggestionsIndex> brandAdapter;
    public final Options options;

    public SuggestionsIndexInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.options = Options.of("brand", "category", "keyword");
        // Moshi is asked only once, here, and every parse and write reuses the adapter it returns.
        this.brandAdapter = moshi.adapter(SuggestionsIndex.class, EmptySet.INSTANCE, "brand");
    }

    @Override
    public SuggestionsIndexInfo fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        SuggestionsIndex brand = null;
        SuggestionsIndex category = null;
        SuggestionsIndex keyword = null;
        while (jsonReader.hasNext()) {
            // options maps brand to 0, category to 1 and keyword to 2, which decides the branch
            // taken below.
            int nameIndex = jsonReader.selectName(this.options);
            if (nameIndex != -1) {
                if (nameIndex == 0) {
                    brand = this.brandAdapter.fromJson(jsonReader);
                    if (brand == null) {
                        throw Util.unexpectedNull("brand", "brand", jsonReader);
                    }
                } else if (nameIndex == 1) {
                    // The shared adapter is reused because category is also a SuggestionsIndex.
                    category = this.brandAdapter.fromJson(jsonReader);
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", jsonReader);
                    }
                } else if (nameIndex == 2 && (keyword = this.brandAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("keyword", "keyword", jsonReader);
                }
            } else {
                // Unknown keys are skipped, name and value alike; a repeated known key keeps its
                // last value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Absent keys are reported in the order brand, category, keyword, so only the first
        // missing one appears in the exception.
        if (brand == null) {
            throw Util.missingProperty("brand", "brand", jsonReader);
        }
        if (category == null) {
            throw Util.missingProperty("category", "category", jsonReader);
        }
        if (keyword != null) {
            return new SuggestionsIndexInfo(brand, category, keyword);
        }
        throw Util.missingProperty("keyword", "keyword", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, SuggestionsIndexInfo suggestionsIndexInfo) throws IOException {
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null value is refused here; writing JSON null requires the nullSafe wrapper.
        if (suggestionsIndexInfo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("brand");
        this.brandAdapter.toJson(jsonWriter, suggestionsIndexInfo.brand);
        jsonWriter.name("category");
        this.brandAdapter.toJson(jsonWriter, suggestionsIndexInfo.category);
        jsonWriter.name("keyword");
        this.brandAdapter.toJson(jsonWriter, suggestionsIndexInfo.keyword);
        jsonWriter.endObject();
    }

    public String toString() {
        // The capacity of 42 is 21 for "GeneratedJsonAdapter(", 20 for the class name and 1 for
        // the parenthesis.
        StringBuilder sb = new StringBuilder(42);
        sb.append("GeneratedJsonAdapter(SuggestionsIndexInfo)");
        return sb.toString();
    }
}
