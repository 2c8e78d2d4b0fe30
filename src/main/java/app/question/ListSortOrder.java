/*
 * Two list orderings, DEFAULT then HOT, in ordinal order.
 */
package app.question;

public enum ListSortOrder {
    DEFAULT,
    HOT;
    
    ListSortOrder() {
    }
}
