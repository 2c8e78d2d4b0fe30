/*
 * Grid row kinds; their declaration order sets the numeric view types.
 */
package app.blog.click;

public enum CategoryGridItemType {
    ITEM,
    FOOTER
}
