package tw.com.norsatix.norsatix.ec

import app.config.UrlPatterns

/**
 * Checks on the shop's web pages. No file gives the order list's address, so it is read from a
 * setting (shop.order.list.url) and falls back to the member's order page.
 */
object ECUrlChecks {

    private val ORDER_LIST_URL: String = System.getProperty("shop.order.list.url", UrlPatterns.CLOSE_URL)

    @JvmStatic
    fun isOrderListUrl(url: String?): Boolean = url?.startsWith(ORDER_LIST_URL) == true
}
