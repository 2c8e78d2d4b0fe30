/*
 * Kinds of search entries: brands, breadcrumbs and keywords, plus a header kind for breadcrumbs
 * and for keywords.
 */
package search;

public enum SearchItemType {
    BRAND,
    BREADCRUMB_HEADER,
    BREADCRUMB,
    KEYWORD_HEADER,
    KEYWORD
}
