/*
 * Reads and writes SuggestionsMeta as a JSON object with the keys query and index_info. The
 * index_info value goes through the adapter Moshi supplies for SuggestionsIndexInfo, so its nested
 * brand, category and keyword objects are parsed within the same read. fromJson requires both keys
 * to be present and non-null, and toJson writes query first and then index_info.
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

public final class SuggestionsMetaJsonAdapter extends JsonAdapter<SuggestionsMeta> {
    public final JsonAdapter<SuggestionsIndexInfo> indexInfoAdapter;
    public final Options options;
    public final JsonAdapter<String> queryAdapter;

    public SuggestionsMetaJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // options maps query to 0 and index_info to 1.
        this.options = Options.of("query", "index_info");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.queryAdapter = moshi.adapter(String.class, noAnnotations, "query");
        // Moshi supplies the SuggestionsIndexInfo adapter once, and every index_info value is
        // decoded through it.
        this.indexInfoAdapter = moshi.adapter(SuggestionsIndexInfo.class, noAnnotations, "indexInfo");
    }

    @Override
    public SuggestionsMeta fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        String query = null;
        SuggestionsIndexInfo indexInfo = null;
        while (jsonReader.hasNext()) {
            int nameIndex = jsonReader.selectName(this.options);
            if (nameIndex != -1) {
                if (nameIndex == 0) {
                    query = this.queryAdapter.fromJson(jsonReader);
                    if (query == null) {
                        throw Util.unexpectedNull("query", "query", jsonReader);
                    }
                } else if (nameIndex == 1 && (indexInfo = this.indexInfoAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("indexInfo", "index_info", jsonReader);
                }
            } else {
                // Unknown keys are skipped; a repeated key keeps its last value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // query is checked before indexInfo, so if both are missing only query is reported.
        if (query == null) {
            throw Util.missingProperty("query", "query", jsonReader);
        }
        if (indexInfo != null) {
            return new SuggestionsMeta(query, indexInfo);
        }
        throw Util.missingProperty("indexInfo", "index_info", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, SuggestionsMeta suggestionsMeta) throws IOException {
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        if (suggestionsMeta == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("query");
        this.queryAdapter.toJson(jsonWriter, suggestionsMeta.query);
        // The JSON key index_info is written for the indexInfo field, which matches what fromJson
        // expects.
        jsonWriter.name("index_info");
        this.indexInfoAdapter.toJson(jsonWriter, suggestionsMeta.indexInfo);
        jsonWriter.endObject();
    }

    public String toString() {
        // The capacity of 37 is 21 + 15 + 1, the exact length of the text.
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(SuggestionsMeta)");
        return sb.toString();
    }
}
