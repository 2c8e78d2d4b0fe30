/*
 * Names the search click events on the suggested and result pages; each constant carries the
 * readable eventName reported for it.
 */
package tw.com.norsatix.norsatix.analytics

/**
 * The eventName string, not the constant name, is the text attached to each event.
 */
enum class AlgoliaClickEvent(val eventName: String) {
    CLICKED_BRAND_AT_SUGGESTED_PAGE("Clicked Brand At Suggested Page"),
    CLICKED_CATEGORY_AT_SUGGESTED_PAGE("Clicked Category At Suggested Page"),
    CLICKED_OPEN_GROUP_BUY_AT_RESULT_PAGE("Clicked Open Groupbuy At Result Page"),
    CLICKED_CLOSED_GROUP_BUY_AT_RESULT_PAGE("Clicked Closed Groupbuy At Result Page"),
    CLICKED_IN_STOCK_ITEM_AT_RESULT_PAGE("Clicked In-stock Item At Result Page"),
    CLICKED_OUT_OF_STOCK_ITEM_AT_RESULT_PAGE("Clicked Out-of-stock Item At Result Page")
}
