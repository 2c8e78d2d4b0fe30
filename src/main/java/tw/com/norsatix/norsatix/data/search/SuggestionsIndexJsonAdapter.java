/*
 * Reads and writes SuggestionsIndex as a JSON object with the keys index and query_id. It uses two
 * String adapters from Moshi. index must be present and non-null, while query_id may be missing or
 * null, in which case queryId stays null. The JSON key query_id corresponds to the field queryId
 * in both directions.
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

public final class SuggestionsIndexJsonAdapter extends JsonAdapter<SuggestionsIndex> {
    public final JsonAdapter<String> indexAdapter;
    public final Options options;
    public final JsonAdapter<String> queryIdAdapter;

    public SuggestionsIndexJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // options maps index to 0 and query_id to 1.
        this.options = Options.of("index", "query_id");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.indexAdapter = moshi.adapter(String.class, noAnnotations, "index");
        // This is a separate lookup for the same String type; only the property name passed to
        // Moshi differs.
        this.queryIdAdapter = moshi.adapter(String.class, noAnnotations, "queryId");
    }

    @Override
    public SuggestionsIndex fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        String index = null;
        String queryId = null;
        while (jsonReader.hasNext()) {
            int nameIndex = jsonReader.selectName(this.options);
            if (nameIndex != -1) {
                if (nameIndex == 0) {
                    index = this.indexAdapter.fromJson(jsonReader);
                    if (index == null) {
                        throw Util.unexpectedNull("index", "index", jsonReader);
                    }
                } else if (nameIndex == 1) {
                    // There is no null check here: a JSON null, like an absent key, leaves queryId
                    // null, and the constructor accepts that.
                    queryId = this.queryIdAdapter.fromJson(jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Only index is required. For example, {"index":"a"} yields an object with a null queryId,
        // while {"query_id":"q"} throws missingProperty for index.
        if (index != null) {
            return new SuggestionsIndex(index, queryId);
        }
        throw Util.missingProperty("index", "index", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, SuggestionsIndex suggestionsIndex) throws IOException {
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        if (suggestionsIndex == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("index");
        this.indexAdapter.toJson(jsonWriter, suggestionsIndex.index);
        // The query_id name is written in every case, and queryIdAdapter writes the value even
        // when queryId is null.
        jsonWriter.name("query_id");
        this.queryIdAdapter.toJson(jsonWriter, suggestionsIndex.queryId);
        jsonWriter.endObject();
    }

    public String toString() {
        // The capacity of 38 is 21 + 16 + 1, the exact length of the text.
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(SuggestionsIndex)");
        return sb.toString();
    }
}
