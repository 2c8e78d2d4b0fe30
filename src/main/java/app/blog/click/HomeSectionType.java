/*
 * Home section kinds. HomeSection uses each ordinal as its view type, so their order matters.
 */
package app.blog.click;

public enum HomeSectionType {
    BANNERS,
    CATEGORY_INDEX,
    CATEGORY_INDEX_SEE_MORE,
    GROUP_BUYS,
    FLASH_SALE,
    CATEGORY_GRID,
    ML_EVENT_BANNERS,
    HEADING,
    CURATIONS,
    SALE_RANKING
}
