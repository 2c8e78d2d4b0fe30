/*
 * Immutable arguments for the product list request, kind 2 in ProductRouteSource. All four fields
 * take part in equality and in the hash, in declaration order.
 */
package app.mall.route;

import java.util.List;

import c2.HashUtils;

import app.kotlin.j_2;

public final class ProductListParams {
    public final String fullPath;
    public final int page;
    /**
     * Only this field is read null-safely in hashCode; there a null counts as 0.
     */
    public final String pinnedGbIds;
    /**
     * ProductRouteSource casts each element to KeyValue and groups the elements by key into one
     * query map.
     */
    public final List selectedCategoryFilter;

    public ProductListParams(String str, int i10, String str2, List list) {
        j_2.f("fullPath", str);
        j_2.f("selectedCategoryFilter", list);
        this.fullPath = str;
        this.page = i10;
        this.pinnedGbIds = str2;
        this.selectedCategoryFilter = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductListParams)) {
            return false;
        }
        ProductListParams productListParams = (ProductListParams) obj;
        return j_2.a(this.fullPath, productListParams.fullPath) && this.page == productListParams.page && j_2.a(this.pinnedGbIds, productListParams.pinnedGbIds) && j_2.a(this.selectedCategoryFilter, productListParams.selectedCategoryFilter);
    }

    @Override
    public final int hashCode() {
        // Starts from fullPath's hash times 31, then folds in page.
        int iW = HashUtils.accumulateHash(this.page, this.fullPath.hashCode() * 31, 31);
        String str = this.pinnedGbIds;
        // The running result is multiplied by 31 again before the filter list's hash is added.
        return this.selectedCategoryFilter.hashCode() + ((iW + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Params(fullPath=" + this.fullPath + ", page=" + this.page + ", pinnedGbIds=" + this.pinnedGbIds + ", selectedCategoryFilter=" + this.selectedCategoryFilter + ")";
    }
}
