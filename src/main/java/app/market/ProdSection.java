/*
 * Declares fourteen section constants in a fixed order, with no fields or methods.
 */
package app.market;

public enum ProdSection {
    DETAIL,
    PROMOTION,
    PAYMENT_AND_SHIPPING,
    SIMILAR_ITEMS,
    BRAND,
    CATEGORY,
    REVIEW,
    BANNER,
    FEATURE,
    INTRO,
    SPEC,
    RELATED_CATEGORY,
    RECOMMEND_PRODUCTS,
    RECOMMEND_PRODUCTS_TITLE
}
