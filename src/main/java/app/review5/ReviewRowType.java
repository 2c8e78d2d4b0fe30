/*
 * Row kinds of the review list; their ordinals serve as adapter item types.
 */
package app.review5;

public enum ReviewRowType {
    HEADER,
    ITEM
}
