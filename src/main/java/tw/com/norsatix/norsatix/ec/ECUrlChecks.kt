package tw.com.norsatix.norsatix.ec

import links.OrderUrls
import tw.com.norsatix.norsatix.ec.web.ECWebViewClient
import tw.com.norsatix.norsatix.validation.AppUrls
import util.TextUtil

/**
 * Checks on the shop's web pages. No file gives the addresses of the order list, the unpaid
 * orders or the checkout pages, so each is read from a setting (shop.order.list.url,
 * shop.order.unpaid.url, shop.checkout.url, shop.checkout.result.url) and falls back to a page
 * under the shop's web address; the order pages to those the app opens them at (OrderUrls).
 */
object ECUrlChecks {

    private val ORDER_LIST_URL: String = System.getProperty("shop.order.list.url", OrderUrls.webBase + "/member/order/")
    private val UNPAID_ORDER_URL: String =
        System.getProperty("shop.order.unpaid.url", TextUtil.buildOrderUrl(OrderListActivity.OrderType.UNPAID, null, null))
    private val CHECKOUT_URL: String = System.getProperty("shop.checkout.url", AppUrls.baseUrl + "/checkout")
    private val CHECKOUT_RESULT_URL: String =
        System.getProperty("shop.checkout.result.url", AppUrls.baseUrl + "/checkout/result")

    @JvmStatic
    fun isOrderListUrl(url: String?): Boolean = url?.startsWith(ORDER_LIST_URL) == true

    @JvmStatic
    fun isUnpaidOrderUrl(url: String?): Boolean = url?.startsWith(UNPAID_ORDER_URL) == true

    /** The card payment page, which ECWebViewClient also hands to the card payment screen. */
    @JvmStatic
    fun isCreditCardPaymentUrl(url: String?): Boolean = url?.contains("/payment/mobile/cc") == true

    @JvmStatic
    fun isCheckoutUrl(url: String?): Boolean = url?.startsWith(CHECKOUT_URL) == true

    @JvmStatic
    fun isCheckoutResultUrl(url: String?): Boolean = url?.startsWith(CHECKOUT_RESULT_URL) == true

    /** Whether the screen of the client was opened on a checkout page. */
    @JvmStatic
    fun isOpenedInWebView(client: ECWebViewClient): Boolean = isCheckoutUrl(client.target.getCurrentUrl())

    /** Whether back leaves the screen at url: the page the screen was opened on, or the order list. */
    @JvmStatic
    fun shouldExitWebView(client: ECWebViewClient, url: String?): Boolean =
        url != null && (url == client.target.getCurrentUrl() || isOrderListUrl(url))
}
