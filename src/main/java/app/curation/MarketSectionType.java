/*
 * Enumerates ten market section kinds, and reordering them changes their ordinal() values.
 */
package app.curation;

public enum MarketSectionType {
    BANNER,
    INFORMATION,
    PROMOTION_BANNER,
    RECOMMENDATION,
    REVIEWS,
    CATALOG,
    SYSTEM_FILTER_BAR,
    CURATION_ITEMS_GROUP,
    CURATION_ITEMS,
    NO_MATCH_CONDITION
}
