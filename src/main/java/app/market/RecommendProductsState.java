/*
 * Product-info entry tagged with the RECOMMEND_PRODUCTS section that holds a product list, a total
 * count and a hasMore flag, and passes the list to a helper under the label data before storing
 * it.
 */
package app.market;

import java.util.List;

public final class RecommendProductsState extends ProdInfoItem {
    public final List products;
    public final int total;
    public final boolean hasMore;

    public RecommendProductsState(List products, int total, boolean hasMore) {
        super(ProdSection.RECOMMEND_PRODUCTS);
        xd.j_2.f("data", products);
        this.products = products;
        this.total = total;
        this.hasMore = hasMore;
    }
}
