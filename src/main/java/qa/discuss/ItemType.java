/*
 * Row kinds; their ordinal order is the adapter view type.
 */
package qa.discuss;

public enum ItemType {
    HEADER,
    CATEGORY,
    DIVIDER
}
