/*
 * Groups the brand, breadcrumb and keyword suggestion lists for one query into a single value,
 * compared and hashed by all three lists.
 */
package search2;

import java.util.List;

public final class QuerySuggestionResult {
    /**
     * The fields are declared as Object although the constructor accepts only typed lists, so code
     * reading them must cast back.
     */
    public final Object brandList;
    public final Object breadcrumbList;
    public final Object keywordList;

    public QuerySuggestionResult(List<QuerySuggestionBrand> brandList, List<QuerySuggestionBreadcrumb> breadcrumbList, List<QuerySuggestionKeyword> keywordList) {
        this.brandList = brandList;
        this.breadcrumbList = breadcrumbList;
        this.keywordList = keywordList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuerySuggestionResult)) return false;
        QuerySuggestionResult that = (QuerySuggestionResult) o;
        // Calls equals on each field directly, so all three lists must be non-null.
        return this.brandList.equals(that.brandList)
                && this.breadcrumbList.equals(that.breadcrumbList)
                && this.keywordList.equals(that.keywordList);
    }

    @Override
    public int hashCode() {
        // Worked example: list hashes 1, 2 and 3 for brand, breadcrumb and keyword give 3 + (2 +
        // 1*31)*31 = 1026.
        return this.keywordList.hashCode()
                + (this.breadcrumbList.hashCode() + (this.brandList.hashCode() * 31)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QuerySuggestionResult(brandList=");
        sb.append(this.brandList);
        sb.append(", breadcrumbList=");
        sb.append(this.breadcrumbList);
        sb.append(", keywordList=");
        sb.append(this.keywordList);
        sb.append(")");
        return sb.toString();
    }
}
