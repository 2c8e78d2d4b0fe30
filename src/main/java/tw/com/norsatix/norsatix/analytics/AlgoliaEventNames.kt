package tw.com.norsatix.norsatix.analytics

import tw.com.norsatix.norsatix.util.parser.path.UrlPath

/**
 * The Algolia click event of a search result card, by where the card leads. For a product the flag
 * tells an out-of-stock item, for a group buy (any other destination) an open one, as the result
 * screen passes it.
 */
object AlgoliaEventNames {

    @JvmStatic
    fun getClickEventName(destination: UrlPath.Destination, isGB: Boolean): String = when (destination) {
        UrlPath.Destination.PRODUCT ->
            if (isGB) AlgoliaClickEvent.CLICKED_OUT_OF_STOCK_ITEM_AT_RESULT_PAGE else AlgoliaClickEvent.CLICKED_IN_STOCK_ITEM_AT_RESULT_PAGE
        else ->
            if (isGB) AlgoliaClickEvent.CLICKED_OPEN_GROUP_BUY_AT_RESULT_PAGE else AlgoliaClickEvent.CLICKED_CLOSED_GROUP_BUY_AT_RESULT_PAGE
    }.eventName
}
