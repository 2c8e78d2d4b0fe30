/*
 * Shows the member order pages in a web view, starting from an address built from the order type,
 * path and query carried by the launching intent. onCreate and onNewIntent both read these extras
 * before any address is needed, and getUrl turns them into the root address. onUrlChanged sets the
 * toolbar title for each address the view reaches. With two shared FeatureFlags values, it also
 * reloads an order page once both a refund request and a visit to the refund detail page have been
 * flagged.
 */
package tw.com.norsatix.norsatix.ec;

import app.actions.WebViewAndDateUtils;

import app.callbacks.ActionRunnable;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import kotlin.text.StringsKt;

import java.util.Map;

import app.search.ui.MenuState;

import util.TextUtil;

import app.event.EventFlows;

import app.actions2.ActionDispatcher;

import tw.com.norsatix.norsatix.R;

import app.flags.FeatureFlags;

import app.webbridge.UrlRoutingWebViewClient;
import app.webbridge.WebViewActivity;

import app.kotlin.j_2;

import app.cart.events.RefreshEvent;

import links.OrderUrls;

public final class OrderListActivity extends WebViewActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * The tabs of the order list, in the order of the member page. A type travels in an intent as
     * its position in entries.
     */
    public enum OrderType {
        UNPAID, PREPARING, DELIVERED, UNREVIEWED, CANCELED,
        // The page's address is built from the link's path and query instead of a fixed tab.
        NEED_CREATE_ORDER_URL,
        // The same, for the refund page opened after the refund form is sent.
        NEED_CREATE_REFUND_URL;

        public static final java.util.List<OrderType> entries = java.util.List.of(values());
    }
    public String orderPath;
    public String orderQuery;
    public OrderType orderType;

    @Override
    public final String getScreenPath() {
        return "OrderListActivity";
    }

    @Override
    public final int getTitleResId() {
        return R.string.my_order;
    }

    public final void readIntentExtras(Intent intent) {
        // The type travels as its position in entries. A missing extra gives 0, which is UNPAID,
        // and a number past the last entry makes get throw IndexOutOfBoundsException.
        this.orderType = (OrderType) OrderType.entries.get(intent.getIntExtra("key_order_type", 0));
        // getStringExtra returns null when the extra is absent, and path and query are handed to
        // the URL builder as they are.
        this.orderPath = intent.getStringExtra("key_order_path");
        this.orderQuery = intent.getStringExtra("key_order_query");
    }

    @Override
    public final void onUrlChanged(String url) {
        super.onUrlChanged(url);
        int titleResId;
        // The order detail test runs first. A URL with brightcart and the order detail path gets
        // the order detail title, one with brightcart and the refund detail path gets the refund
        // detail title, and anything else, null included, gets the plain order title.
        if (url == null || !StringsKt.contains(url, "brightcart", false) || !StringsKt.contains(url, "/member/order/detail", false)) {
            if (url == null || !StringsKt.contains(url, "brightcart", false) || !StringsKt.contains(url, OrderUrls.refundDetailPath, false)) {
                titleResId = R.string.my_order;

            } else {
                titleResId = R.string.refund_detail;

            }

        } else {
            titleResId = R.string.order_detail;
        }

        getBinding().toolbar.setTitle(titleResId);
        if (url != null) {
            j_2.f("msg", "OrderListRefresher ".concat(url));
            // shouldRefresh is computed before refundPageVisited is set below, so reaching the
            // refund detail page only counts for later URLs, not for the one being handled.
            boolean shouldRefresh = StringsKt.contains(url, "/member/order", false) && FeatureFlags.refundRequested && FeatureFlags.refundPageVisited;
            if (StringsKt.contains(url, OrderUrls.refundDetailPath, false)) {
                FeatureFlags.refundPageVisited = true;
            }
            if (shouldRefresh) {
                // Both flags are cleared before the reload, so the next URL change does not reload
                // again unless both are set anew.
                FeatureFlags.refundRequested = false;
                FeatureFlags.refundPageVisited = false;
            }
            if (shouldRefresh) {
                getBinding().webView.loadUrl(url, UrlRoutingWebViewClient.extraHeaders);

            }
        }
    }

    @Override
    public final MenuState getMenuState() {
        return new MenuState(R.menu.menu_order_list, null, new ActionDispatcher(7, this), 2);
    }

    @Override
    public final String getUrl() {
        // Requires readIntentExtras to have run. With no type, the code after j_2.o reaches throw
        // null, which raises a NullPointerException.
        OrderType orderType = this.orderType;
        if (orderType == null) {
            j_2.o("orderType");
            throw null;

        }
        String oderRootUrl = TextUtil.buildOrderUrl(orderType, this.orderPath, this.orderQuery);
        j_2.f("msg", "OrderListActivity root url = " + oderRootUrl);
        return oderRootUrl;

    }

    @Override
    public final void onCreate(Bundle bundle) {
        Intent intent = getIntent();
        j_2.e("getIntent(...)", intent);
        // Extras are read before super.onCreate, so orderType is already set by the time anything
        // asks getUrl for the address.
        readIntentExtras(intent);
        OrderType orderType = this.orderType;
        if (orderType != null) {
            String orderPath = this.orderPath;
            String orderQuery = this.orderQuery;
            j_2.f("msg", "OrderListActivity onCreate orderType = " + orderType + ", orderPath = " + orderPath + ", orderQuery = " + orderQuery);
            super.onCreate(bundle);
        }

        else {
            j_2.o("orderType");
            throw null;

        }

    }

    public final void onEvent(RefreshEvent event) {
        j_2.f("event", event);
        EventFlows flows = EventFlows.INSTANCE;
        // Each RefreshEvent received is answered by posting a fresh RefreshEvent to EventFlows.
        // Then, only when shouldShowRateDialog is true, an ActionRunnable runs on the web view
        // 1100 ms later.
        EventFlows.post(new RefreshEvent());
        if (WebViewAndDateUtils.shouldShowRateDialog()) {
            getBinding().webView.postDelayed(new ActionRunnable(29, this), 1100);

        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        j_2.f("intent", intent);
        super.onNewIntent(intent);
        // The new intent's extras replace the old ones, so the activity already on screen reloads
        // at the address for the new type, path and query.
        readIntentExtras(intent);
        WebView webView = getBinding().webView;
        Map<String, String> extraHeaders = UrlRoutingWebViewClient.extraHeaders;
        webView.loadUrl(getUrl(), extraHeaders);

    }

}
