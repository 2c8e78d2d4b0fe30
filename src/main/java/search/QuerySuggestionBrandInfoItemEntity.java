/*
 * Value that pairs one suggested brand with a flag saying whether it is the first brand in its
 * list; BrandInfoAdapter uses the flag to hide that row's divider. Two entries are equal only when
 * both the brand and the flag match.
 */
package search;

import search2.QuerySuggestionBrand;

public final class QuerySuggestionBrandInfoItemEntity {

    public final QuerySuggestionBrand brand;

    public final boolean isFirstBrand;

    public QuerySuggestionBrandInfoItemEntity(QuerySuggestionBrand brand, boolean isFirstBrand) {
        xd.j_2.f("brand", brand);
        this.brand = brand;
        this.isFirstBrand = isFirstBrand;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuerySuggestionBrandInfoItemEntity)) {
            return false;
        }
        QuerySuggestionBrandInfoItemEntity querySuggestionBrandInfoItemEntity = (QuerySuggestionBrandInfoItemEntity) obj;
        if (!xd.j_2.a(this.brand, querySuggestionBrandInfoItemEntity.brand)) {
            return false;
        }
        return this.isFirstBrand == querySuggestionBrandInfoItemEntity.isFirstBrand;
    }

    public final int hashCode() {
        // hashCode multiplies the brand hash by 31 and adds the flag's hash. For example, a brand
        // hash of 2 with isFirstBrand true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.isFirstBrand) + (this.brand.hashCode() * 31);
    }

    public final String toString() {
        return "QuerySuggestionBrandInfoItemEntity(brand=" + this.brand + ", isFirstBrand=" + this.isFirstBrand + ")";
    }
}
