/*
 * The top-level suggestions response, pairing SuggestionsMeta (the query and index info) with
 * SuggestionsData (the hit lists). Both parts are required; equals and hashCode combine them.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SuggestionsResult {
    public final SuggestionsData data;
    public final SuggestionsMeta meta;

    /**
     * meta comes before data in both the parameters and the JSON output, and both are passed to
     * Intrinsics.checkNotNullParameter before being stored.
     */
    public SuggestionsResult(@Json(name = "meta") SuggestionsMeta meta, @Json(name = "data") SuggestionsData data) {
        Intrinsics.checkNotNullParameter("meta", meta);
        Intrinsics.checkNotNullParameter("data", data);
        this.meta = meta;
        this.data = data;
    }

    public final SuggestionsResult copy(@Json(name = "meta") SuggestionsMeta meta, @Json(name = "data") SuggestionsData data) {
        Intrinsics.checkNotNullParameter("meta", meta);
        Intrinsics.checkNotNullParameter("data", data);
        return new SuggestionsResult(meta, data);
    }

    public String toString() {
        return "SuggestionsResult(meta=" + this.meta + ", data=" + this.data + ")";
    }

    public int hashCode() {
        // meta's hash is multiplied by 31 and data's hash is added; hashes 1 and 4 give 35.
        return (this.meta.hashCode() * 31) + this.data.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestionsResult)) {
            return false;
        }
        SuggestionsResult suggestionsResult = (SuggestionsResult) obj;
        return Intrinsics.areEqual(this.meta, suggestionsResult.meta) && Intrinsics.areEqual(this.data, suggestionsResult.data);
    }
}
