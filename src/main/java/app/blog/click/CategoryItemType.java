/*
 * Category index row kinds; their declaration order gives the view type numbers.
 */
package app.blog.click;

public enum CategoryItemType {
    ITEM,
    FOOTER
}
