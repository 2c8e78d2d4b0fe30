/*
 * Holds a title and a product list under RECOMMEND_PRODUCTS; it keeps the caller's list itself, so
 * later changes to that list show through.
 */
package qa.detail;

import java.util.ArrayList;

public final class RecommendProductsItem extends BaseDiscussItem {
    public final ArrayList products;
    public final String title;

    public RecommendProductsItem(String title, ArrayList products) {
        super(DetailItemType.RECOMMEND_PRODUCTS);
        this.title = title;
        this.products = products;
    }
}
