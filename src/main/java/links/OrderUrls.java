package links;

/**
 * The shop's web order pages. The order screen titles a page by its host ("brightcart") and path,
 * so the pages are loaded from the web shop, whose address no file gives: it is read from a
 * setting (shop.web.url) and falls back to a "brightcart" host within the app's own domain
 * ("shop.example"), whose in-page links the web view routes in the app. The refund detail page is the
 * refund page with the path "detail" that the refund form hands on once it is sent, as the order
 * detail page is "/member/order/detail".
 */
public final class OrderUrls {
    public static final String webBase = System.getProperty("shop.web.url", "https://brightcart.shop.example");
    public static final String refundDetailPath = "/member/refund/detail";

    private OrderUrls() {
    }
}
