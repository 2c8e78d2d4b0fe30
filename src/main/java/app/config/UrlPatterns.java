package app.config;

import tw.com.norsatix.norsatix.validation.AppUrls;

/**
 * The shop pages that the web view routes natively (UrlRoutingWebViewClient compares each URL's
 * start with them): a refund page (its refund_id opens RefundActivity), an order-review page (the
 * order id follows the prefix and opens the review dialog) and the page after which the web view
 * closes once a card payment has started. No file gives their addresses, so each is read from a
 * setting and falls back to a page under the shop's web address.
 */
public final class UrlPatterns {
    public static final String REFUND_URL_PREFIX = System.getProperty("shop.refund.url", AppUrls.baseUrl + "/member/refund");
    public static final String ORDER_URL_PREFIX = System.getProperty("shop.order.review.url", AppUrls.baseUrl + "/member/order/review/");
    public static final String CLOSE_URL = System.getProperty("shop.close.url", AppUrls.baseUrl + "/member/order/");

    private UrlPatterns() {
    }
}
