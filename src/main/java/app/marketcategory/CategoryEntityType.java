/*
 * Row kinds of the category list; each ordinal is the adapter item type, so reordering them
 * changes those numbers.
 */
package app.marketcategory;

public enum CategoryEntityType {
    BREADCRUMB,
    CATEGORY_INDEX,
    CATEGORY_INDEX_SEE_MORE,
    GROUP_BUY_HEADER,
    GROUP_BUY_ITEM,
    GROUP_BUY_SEE_MORE,
    RANKING_HEADER,
    RANKING_ITEMS,
    CATEGORY_ITEM_HEADER,
    CATEGORY_ITEM_FILTER,
    CATEGORY_ITEMS,
    EMPTY,
    EMPTY_FILTER_RESULT,
}
