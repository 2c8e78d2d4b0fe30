/*
 * Shopping mall row kinds; their declaration order gives each view type number.
 */
package app.blog.click;

public enum ShoppingMallItemType {
    ITEM,
    CTA_ITEM,
    FOOTER
}
