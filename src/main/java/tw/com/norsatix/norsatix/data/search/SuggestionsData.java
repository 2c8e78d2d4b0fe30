/*
 * Holds the brand, category and keyword suggestion hits for a search query, as three lists that
 * cannot be changed after construction. Moshi reads and writes it through the matching JSON
 * adapter, and the @Json names tie each parameter to its JSON key. equals and hashCode take all
 * three lists into account, so two values with equal lists are interchangeable.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SuggestionsData {
    public final List<SuggestionBrandHit> brand;
    public final List<SuggestionCategoryHit> category;
    public final List<SuggestionKeywordHit> keyword;

    /**
     * All three lists are required: each is passed with its name to
     * Intrinsics.checkNotNullParameter before being stored. The references are kept as given, so a
     * caller that later changes a passed list also changes this object's contents.
     */
    public SuggestionsData(@Json(name = "brand") List<SuggestionBrandHit> brand, @Json(name = "category") List<SuggestionCategoryHit> category, @Json(name = "keyword") List<SuggestionKeywordHit> keyword) {
        Intrinsics.checkNotNullParameter("brand", brand);
        Intrinsics.checkNotNullParameter("category", category);
        Intrinsics.checkNotNullParameter("keyword", keyword);
        this.brand = brand;
        this.category = category;
        this.keyword = keyword;
    }

    /**
     * Returns a new instance rather than altering this one, and applies the same checks as the
     * constructor.
     */
    public final SuggestionsData copy(@Json(name = "brand") List<SuggestionBrandHit> brand, @Json(name = "category") List<SuggestionCategoryHit> category, @Json(name = "keyword") List<SuggestionKeywordHit> keyword) {
        Intrinsics.checkNotNullParameter("brand", brand);
        Intrinsics.checkNotNullParameter("category", category);
        Intrinsics.checkNotNullParameter("keyword", keyword);
        return new SuggestionsData(brand, category, keyword);
    }

    public String toString() {
        return "SuggestionsData(brand=" + this.brand + ", category=" + this.category + ", keyword=" + this.keyword + ")";
    }

    public int hashCode() {
        // Combines the three list hashes with multiplier 31 in int arithmetic, which wraps on
        // overflow; with list hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        return (((this.brand.hashCode() * 31) + this.category.hashCode()) * 31) + this.keyword.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestionsData)) {
            return false;
        }
        SuggestionsData suggestionsData = (SuggestionsData) obj;
        return Intrinsics.areEqual(this.brand, suggestionsData.brand) && Intrinsics.areEqual(this.category, suggestionsData.category) && Intrinsics.areEqual(this.keyword, suggestionsData.keyword);
    }
}
