/*
 * Reads and writes SuggestionsResult as a JSON object with the keys meta and data. This adapter
 * sits at the top of the search response: it delegates the two values to the adapters Moshi
 * supplies for SuggestionsMeta and SuggestionsData, which in turn parse their nested objects. A
 * result is built only when both keys are present and non-null.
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

public final class SuggestionsResultJsonAdapter extends JsonAdapter<SuggestionsResult> {
    public final JsonAdapter<SuggestionsData> dataAdapter;
    public final JsonAdapter<SuggestionsMeta> metaAdapter;
    public final Options options;

    public SuggestionsResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter("moshi", moshi);
        // options maps meta to 0 and data to 1.
        this.options = Options.of("meta", "data");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.metaAdapter = moshi.adapter(SuggestionsMeta.class, noAnnotations, "meta");
        this.dataAdapter = moshi.adapter(SuggestionsData.class, noAnnotations, "data");
    }

    @Override
    public SuggestionsResult fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter("reader", jsonReader);
        jsonReader.beginObject();
        SuggestionsMeta meta = null;
        SuggestionsData data = null;
        while (jsonReader.hasNext()) {
            int nameIndex = jsonReader.selectName(this.options);
            if (nameIndex != -1) {
                if (nameIndex == 0) {
                    meta = this.metaAdapter.fromJson(jsonReader);
                    if (meta == null) {
                        throw Util.unexpectedNull("meta", "meta", jsonReader);
                    }
                } else if (nameIndex == 1 && (data = this.dataAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("data_", "data", jsonReader);
                }
            } else {
                // Unknown keys are skipped; if a known key is repeated, the last value wins.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // meta is checked before data, so when both are absent the exception names meta.
        if (meta == null) {
            throw Util.missingProperty("meta", "meta", jsonReader);
        }
        if (data != null) {
            return new SuggestionsResult(meta, data);
        }
        throw Util.missingProperty("data_", "data", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, SuggestionsResult suggestionsResult) throws IOException {
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        // A null value is refused; wrap the adapter with nullSafe to allow JSON null.
        if (suggestionsResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("meta");
        this.metaAdapter.toJson(jsonWriter, suggestionsResult.meta);
        jsonWriter.name("data");
        this.dataAdapter.toJson(jsonWriter, suggestionsResult.data);
        jsonWriter.endObject();
    }

    public String toString() {
        // The capacity of 39 is 21 + 17 + 1, exactly the length of the text.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(SuggestionsResult)");
        return sb.toString();
    }
}
