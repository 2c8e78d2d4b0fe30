/*
 * Converts SuggestionsData to and from a JSON object whose brand, category and keyword keys each
 * hold an array of hits. The constructor asks Moshi once for a list adapter per hit type, and the
 * adapter reuses them on every call; parsing of the elements is left entirely to those list
 * adapters. fromJson accepts the keys in any order and builds the value only after the closing
 * brace, once all three have been seen. toJson always writes the three keys in a fixed order.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

public final class SuggestionsDataJsonAdapter extends JsonAdapter<SuggestionsData> {
    public final JsonAdapter<List<SuggestionBrandHit>> brandAdapter;
    public final JsonAdapter<List<SuggestionCategoryHit>> categoryAdapter;
    public final JsonAdapter<List<SuggestionKeywordHit>> keywordAdapter;
    /**
     * The order of the names fixes the indexes that selectName returns (0 brand, 1 category, 2
     * keyword), and the branches in fromJson depend on that order.
     */
    public final Options options;

    public SuggestionsDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        this.options = Options.of("brand", "category", "keyword");
        // Types.newParameterizedType describes List<SuggestionBrandHit>, so Moshi returns a list
        // adapter that decodes each element with the hit type's adapter. The empty set means no
        // qualifier annotations, and the last argument names the property for Moshi's diagnostics.
        this.brandAdapter = moshi.adapter(Types.newParameterizedType(List.class, SuggestionBrandHit.class), EmptySet.INSTANCE, "brand");
        this.categoryAdapter = moshi.adapter(Types.newParameterizedType(List.class, SuggestionCategoryHit.class), EmptySet.INSTANCE, "category");
        this.keywordAdapter = moshi.adapter(Types.newParameterizedType(List.class, SuggestionKeywordHit.class), EmptySet.INSTANCE, "keyword");
    }

    @Override
    public SuggestionsData fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        // The locals start as null, so after the loop a null value means the key never appeared.
        List<SuggestionBrandHit> brand = null;
        List<SuggestionCategoryHit> category = null;
        List<SuggestionKeywordHit> keyword = null;
        while (jsonReader.hasNext()) {
            // Returns the position of the matched key in options, or -1 for a key that is not
            // listed.
            int nameIndex = jsonReader.selectName(this.options);
            if (nameIndex != -1) {
                if (nameIndex == 0) {
                    brand = this.brandAdapter.fromJson(jsonReader);
                    // A key that is present with a JSON null is rejected at once, which is
                    // reported differently from a key that is absent.
                    if (brand == null) {
                        throw Util.unexpectedNull("brand", "brand", jsonReader);
                    }
                } else if (nameIndex == 1) {
                    category = this.categoryAdapter.fromJson(jsonReader);
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", jsonReader);
                    }
                } else if (nameIndex == 2 && (keyword = this.keywordAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("keyword", "keyword", jsonReader);
                }
            } else {
                // The name and value of an unrecognised key are both skipped, so extra fields in
                // the input are ignored. If a known key appears twice, the later value overwrites
                // the earlier one.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing keys are checked after endObject in the order brand, category, keyword, so when
        // several are absent only the first of these is reported.
        if (brand == null) {
            throw Util.missingProperty("brand", "brand", jsonReader);
        }
        if (category == null) {
            throw Util.missingProperty("category", "category", jsonReader);
        }
        if (keyword != null) {
            return new SuggestionsData(brand, category, keyword);
        }
        throw Util.missingProperty("keyword", "keyword", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, SuggestionsData suggestionsData) throws IOException {
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null value is refused rather than written as JSON null; a caller that needs null
        // output must use the nullSafe wrapper.
        if (suggestionsData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("brand");
        this.brandAdapter.toJson(jsonWriter, suggestionsData.brand);
        jsonWriter.name("category");
        this.categoryAdapter.toJson(jsonWriter, suggestionsData.category);
        jsonWriter.name("keyword");
        this.keywordAdapter.toJson(jsonWriter, suggestionsData.keyword);
        jsonWriter.endObject();
    }

    public String toString() {
        // The capacity of 37 matches the text exactly: 21 characters for "GeneratedJsonAdapter(",
        // 15 for the class name and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(SuggestionsData)");
        return sb.toString();
    }
}
