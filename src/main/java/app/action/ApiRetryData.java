/*
 * Immutable record of one request's inputs (a PageData product, a CategoryItem cart info, a count
 * and a query id). ApiRetryErrorHandler builds one and pairs it with the Throwable it reports.
 * equals, hashCode and toString each cover all four fields.
 */
package app.action;

import app.link.CategoryItem;
import app.link.PageData;
import app.hash.HashUtils;

public final class ApiRetryData {
    public final int count;

    public final String queryId;
    public final PageData product;

    public final CategoryItem shoppingCartInfo;

    /**
     * product, shoppingCartInfo and queryId are each passed by name to xd.j_2.f before any field
     * is assigned; count is an int, so it is stored as given.
     */
    public ApiRetryData(PageData pageData, CategoryItem categoryItem, int count, String str) {
        xd.j_2.f("product", pageData);
        xd.j_2.f("shoppingCartInfo", categoryItem);
        xd.j_2.f("queryId", str);
        this.product = pageData;
        this.shoppingCartInfo = categoryItem;
        this.count = count;
        this.queryId = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiRetryData)) {
                return false;
            }
            ApiRetryData apiRetryData = (ApiRetryData) obj;
            // count is compared with !=, and the three object fields go through xd.j_2.a, so the
            // order of the checks does not change the result.
            if (!xd.j_2.a(this.product, apiRetryData.product) || !xd.j_2.a(this.shoppingCartInfo, apiRetryData.shoppingCartInfo) || this.count != apiRetryData.count || !xd.j_2.a(this.queryId, apiRetryData.queryId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order product, shoppingCartInfo, count, queryId, with multiplier
        // 31. Each field's own hashCode is called directly.
        return this.queryId.hashCode() + HashUtils.combineInt(this.count, (this.shoppingCartInfo.hashCode() + (this.product.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        return "ApiRetryData(product=" + this.product + ", shoppingCartInfo=" + this.shoppingCartInfo + ", count=" + this.count + ", queryId=" + this.queryId + ")";
    }
}
