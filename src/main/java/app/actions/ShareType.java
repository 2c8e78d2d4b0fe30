/*
 * Kinds of shareable content. ShareManager switches on ordinal, so the declaration order here
 * decides which path and label each kind gets.
 */
package app.actions;

public enum ShareType {

    QA_CATEGORY,
    QA_TAG,
    QA_DISCUSS,
    ARTICLE,
    GROUP_BUY,
    MARKET_PRODUCT,
    MARKET_CATEGORY_L1,
    MARKET_CATEGORY_L2,
    MARKET_CATEGORY_GROUP_BUY_L1,
    MARKET_CATEGORY_GROUP_BUY_L2,
    MARKET_BRAND,
    MARKET_BRAND_GROUP_BUY,
    MARKET_BRAND_GROUP_BUY_L1,
    SHOPPING_MALL,
    SHOPPING_GUIDE,
    SHOPPING_SEARCH,
    EVENT_2,
    REFERRAL;
}
