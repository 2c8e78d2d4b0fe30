/*
 * Holds the product, cart info and quantity of one request as a value, so a failed request can be
 * offered again; RequestErrorHandler builds one when a group-buy page request fails and pairs it
 * with the error.
 */
package app.product;

import app.link.CategoryItem;
import app.link.PageData;
import util.HashUtils;

public final class ApiRetryData {
    public final int count;
    public final PageData product;
    public final CategoryItem shoppingCartInfo;

    public ApiRetryData(PageData product, CategoryItem shoppingCartInfo, int count) {
        xd.j_2.f("product", product);
        xd.j_2.f("shoppingCartInfo", shoppingCartInfo);
        this.product = product;
        this.shoppingCartInfo = shoppingCartInfo;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiRetryData)) {
            return false;
        }
        ApiRetryData other = (ApiRetryData) obj;
        return xd.j_2.a(this.product, other.product) && xd.j_2.a(this.shoppingCartInfo, other.shoppingCartInfo) && this.count == other.count;
    }

    @Override
    public final int hashCode() {
        // Folds product, then cart info, then count, multiplying by 31 between steps: hashes 1 and
        // 2 with count 3 give (1*31+2)*31+3 = 1026.
        return Integer.hashCode(this.count) + ((this.shoppingCartInfo.hashCode() + (this.product.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder gb = new StringBuilder("ApiRetryData(product=").append(this.product).append(", shoppingCartInfo=").append(this.shoppingCartInfo).append(", count=");
        return HashUtils.appendIntAndClose(gb, this.count, ")");
    }
}
