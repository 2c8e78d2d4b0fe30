/*
 * Names the two kinds of listed item: ordinary products and group buys.
 */
package app.history;

public enum ProductKind {
    PRODUCT,
    GROUP_BUY
}
