/*
 * Groups three SuggestionsIndex values, one each for brand, category and keyword, which mirror the
 * three hit lists in SuggestionsData. The object cannot be changed: copy builds a new instance,
 * and equality depends on all three entries through their own equals methods.
 */
package tw.com.norsatix.norsatix.data.search;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SuggestionsIndexInfo {
    public final SuggestionsIndex brand;
    public final SuggestionsIndex category;
    public final SuggestionsIndex keyword;

    /**
     * All three entries are required and are passed with their names to
     * Intrinsics.checkNotNullParameter before being stored.
     */
    public SuggestionsIndexInfo(@Json(name = "brand") SuggestionsIndex brand, @Json(name = "category") SuggestionsIndex category, @Json(name = "keyword") SuggestionsIndex keyword) {
        Intrinsics.checkNotNullParameter("brand", brand);
        Intrinsics.checkNotNullParameter("category", category);
        Intrinsics.checkNotNullParameter("keyword", keyword);
        this.brand = brand;
        this.category = category;
        this.keyword = keyword;
    }

    public final SuggestionsIndexInfo copy(@Json(name = "brand") SuggestionsIndex brand, @Json(name = "category") SuggestionsIndex category, @Json(name = "keyword") SuggestionsIndex keyword) {
        Intrinsics.checkNotNullParameter("brand", brand);
        Intrinsics.checkNotNullParameter("category", category);
        Intrinsics.checkNotNullParameter("keyword", keyword);
        return new SuggestionsIndexInfo(brand, category, keyword);
    }

    public String toString() {
        return "SuggestionsIndexInfo(brand=" + this.brand + ", category=" + this.category + ", keyword=" + this.keyword + ")";
    }

    public int hashCode() {
        // Each entry's hash is folded in with multiplier 31; hashes 1, 1 and 1 give (1*31+1)*31+1
        // = 993, and the int result wraps on overflow.
        return (((this.brand.hashCode() * 31) + this.category.hashCode()) * 31) + this.keyword.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestionsIndexInfo)) {
            return false;
        }
        SuggestionsIndexInfo suggestionsIndexInfo = (SuggestionsIndexInfo) obj;
        return Intrinsics.areEqual(this.brand, suggestionsIndexInfo.brand) && Intrinsics.areEqual(this.category, suggestionsIndexInfo.category) && Intrinsics.areEqual(this.keyword, suggestionsIndexInfo.keyword);
    }
}
