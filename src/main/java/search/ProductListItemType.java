/*
 * Kinds of rows in a product list; PRODUCT_ROW is the only one.
 */
package search;

public enum ProductListItemType {
    PRODUCT_ROW;

    ProductListItemType() {}
}
