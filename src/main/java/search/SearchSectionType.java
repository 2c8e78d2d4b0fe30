/*
 * Row kinds for search sections; the no-result fragment sets the gaps between rows from the two
 * hot-rate-sale kinds.
 */
package search;

public enum SearchSectionType {

    GUESS_INFO,
    HOT_RATE_SALE_HEADER,
    HOT_RATE_SALE_ITEM
}
