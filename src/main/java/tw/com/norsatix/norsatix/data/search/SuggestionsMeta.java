/*
 * Holds a suggestions query together with its SuggestionsIndexInfo, read from the JSON keys query
 * and index_info. Both are required and cannot be changed after construction. equals and hashCode
 * combine the query string with the index info.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SuggestionsMeta {
    public final SuggestionsIndexInfo indexInfo;
    public final String query;

    /**
     * The parameter order is query, then indexInfo, which differs from the order in which the
     * fields are declared. The JSON key for indexInfo is index_info.
     */
    public SuggestionsMeta(@Json(name = "query") String query, @Json(name = "index_info") SuggestionsIndexInfo indexInfo) {
        Intrinsics.checkNotNullParameter("query", query);
        Intrinsics.checkNotNullParameter("indexInfo", indexInfo);
        this.query = query;
        this.indexInfo = indexInfo;
    }

    public final SuggestionsMeta copy(@Json(name = "query") String query, @Json(name = "index_info") SuggestionsIndexInfo indexInfo) {
        Intrinsics.checkNotNullParameter("query", query);
        Intrinsics.checkNotNullParameter("indexInfo", indexInfo);
        return new SuggestionsMeta(query, indexInfo);
    }

    public String toString() {
        return "SuggestionsMeta(query=" + this.query + ", indexInfo=" + this.indexInfo + ")";
    }

    public int hashCode() {
        // Folds in the query hash times 31 plus the indexInfo hash; hashes 2 and 5 give 67.
        return (this.query.hashCode() * 31) + this.indexInfo.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestionsMeta)) {
            return false;
        }
        SuggestionsMeta suggestionsMeta = (SuggestionsMeta) obj;
        return Intrinsics.areEqual(this.query, suggestionsMeta.query) && Intrinsics.areEqual(this.indexInfo, suggestionsMeta.indexInfo);
    }
}
