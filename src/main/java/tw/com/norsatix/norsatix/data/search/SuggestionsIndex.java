/*
 * Pairs a required index name with an optional query id, read from the JSON keys index and
 * query_id. queryId is the only field in these types that may be null, so hashCode and equals have
 * to allow for it being absent.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SuggestionsIndex {
    public final String index;
    public final String queryId;

    /**
     * Only index is checked; a null queryId is accepted and stored as null.
     */
    public SuggestionsIndex(@Json(name = "index") String index, @Json(name = "query_id") String queryId) {
        Intrinsics.checkNotNullParameter("index", index);
        this.index = index;
        this.queryId = queryId;
    }

    /**
     * Builds a new instance with the given values and checks the same fields as the constructor.
     */
    public final SuggestionsIndex copy(@Json(name = "index") String index, @Json(name = "query_id") String queryId) {
        Intrinsics.checkNotNullParameter("index", index);
        return new SuggestionsIndex(index, queryId);
    }

    public String toString() {
        return "SuggestionsIndex(index=" + this.index + ", queryId=" + this.queryId + ")";
    }

    public int hashCode() {
        // A null queryId adds 0 to the hash, so the result is then just index.hashCode()*31. For
        // example, an index hash of 2 gives 62.
        int hash = this.index.hashCode() * 31;
        String queryId = this.queryId;
        return hash + (queryId == null ? 0 : queryId.hashCode());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestionsIndex)) {
            return false;
        }
        SuggestionsIndex suggestionsIndex = (SuggestionsIndex) obj;
        return Intrinsics.areEqual(this.index, suggestionsIndex.index) && Intrinsics.areEqual(this.queryId, suggestionsIndex.queryId);
    }
}
