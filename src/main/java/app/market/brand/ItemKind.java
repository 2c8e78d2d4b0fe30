/*
 * Kinds of entry in a BrandItem list; the ordinal of each is its view type.
 */
package app.market.brand;

public enum ItemKind {
    INTRO,
    PRODUCT,
    FOOTER
}
