/*
 * Wraps a StatusProductCard as a PRODUCT shop row. ShopDiffCallback matches it by
 * product.productId.
 */
package app.history;

import app.productcard2.StatusProductCard;

public final class ProductEntry extends ShopListItem {
    public final StatusProductCard product;

    public ProductEntry(StatusProductCard statusProductCard) {
        super(ProductKind.PRODUCT);
        this.product = statusProductCard;
    }
}
