/*
 * Wraps one nullable Integer hit count as a Moshi value object whose equality, hash and text all
 * come from that single field.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Hit counts of a suggested keyword in one index. exact_nb_hits may be absent or null.
 */
@JsonClass(generateAdapter = true)
public final class SuggestionKeywordSource {
    public final Integer exactNbHits;

    public SuggestionKeywordSource(@Json(name = "exact_nb_hits") Integer exactNbHits) {
        this.exactNbHits = exactNbHits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestionKeywordSource)) {
            return false;
        }
        Integer other = ((SuggestionKeywordSource) obj).exactNbHits;
        // Two null counts are equal; otherwise Integer.equals compares values, so two instances
        // holding 5 match even when their boxed 5s are different objects.
        return this.exactNbHits == null ? other == null : this.exactNbHits.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.exactNbHits == null ? 0 : this.exactNbHits.hashCode();
    }

    @Override
    public final String toString() {
        return "SuggestionKeywordSource(exactNbHits=" + this.exactNbHits + ")";
    }
}
