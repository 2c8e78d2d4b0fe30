/*
 * A PRODUCT history row holding a Product, matched in diffs by its productId.
 */
package app.history;

import product.Product;

public final class ProductHistoryItem extends HistoryItem {
    public final Product data;

    public ProductHistoryItem(Product product) {
        super(HistoryItemType.PRODUCT);
        this.data = product;
    }
}
