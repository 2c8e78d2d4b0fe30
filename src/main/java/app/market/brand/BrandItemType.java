/*
 * Row kinds of the brand page. Each constant's ordinal is used as the adapter view type, so
 * reordering or inserting constants changes those ids.
 */
package app.market.brand;

public enum BrandItemType {
    BREADCRUMB,
    CATEGORY_INDEX,
    CATEGORY_INDEX_SEE_MORE,
    BRAND_HEADER,
    BRAND_GROUP_BUY_HEADER,
    BRAND_GROUP_BUY_NEW_INFO,
    BRAND_SUBJECT_HEADER,
    BRAND_SUBJECT_SECTION,
    BRAND_SUBJECT_ITEM,
    BRAND_CATEGORY_RANKING,
    TAB_FILTER,
    BRAND_ITEMS
}
