/*
 * Builds the cart page address for a web view screen, adding a query taken from the cart value or,
 * when that is empty, from the campaign URL held by LinkRouter. getUrl is recomputed on each call.
 * onNewIntent reloads whatever the current values give, onUrlChanged shows the cart title only on
 * cart pages, and shouldOverrideUrl hands links on the shop's host, or with no host, to
 * LinkRouter.
 */
package tw.com.norsatix.norsatix.ec.shoppingcart;

import app.actions.LinkRouter;

import android.content.Intent;
import android.net.Uri;

import g7.ViewFinder;

import kotlin.text.StringsKt;

import jd.j_2;

import app.search.ui.MenuState;

import kg.Endpoints;

import app.curation2.ViewHolderFactory;

import tw.com.norsatix.norsatix.R;

import app.webbridge.UrlRoutingWebViewClient;
import app.webbridge.WebViewActivity;

public final class ShoppingCartActivity extends WebViewActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Its value is read and cast to String in getUrl, where it supplies the cart's own query text.
     */
    public final j_2 cartLazy;

    public ShoppingCartActivity() {
        ViewHolderFactory shoppingCartViewModelLazy = new ViewHolderFactory(15, this);
        this.cartLazy = new j_2(shoppingCartViewModelLazy);
    }

    @Override
    public final MenuState getMenuState() {
        return null;
    }

    @Override
    public final String getScreenPath() {
        return "ShoppingCartActivity";
    }

    @Override
    public final int getTitleResId() {
        return R.string.shopping_cart;
    }

    @Override
    public final String getUrl() {
        String rawQuery;
        String campaignUrl = LinkRouter.getCampaignUrlText();

        // An empty campaign URL, or one with no query, leaves rawQuery empty, so only the cart
        // value can add a query below.
        if (campaignUrl.length() == 0) {
            rawQuery = "";
        } else {
            Uri parse = Uri.parse(campaignUrl);

            rawQuery = parse.getEncodedQuery();
            if (rawQuery == null) {
                rawQuery = "";
            }
        }

        // The cart's own query wins; otherwise the campaign URL's query is carried over.
        StringBuilder finalUrl = new StringBuilder(Endpoints.SHOPPING_CART);
        String cartCoupon = (String) cartLazy.getValue();
        // Example: a cart value "coupon=A" with a campaign query "utm=x" gives SHOPPING_CART +
        // "?coupon=A". With both empty, the endpoint is returned with no "?".
        if (ViewFinder.isNotEmpty(cartCoupon)) {
            finalUrl.append("?");
            finalUrl.append(cartCoupon);
        } else if (ViewFinder.isNotEmpty(rawQuery)) {
            finalUrl.append("?");
            finalUrl.append(rawQuery);
        }
        String currentUrl = finalUrl.toString();

        return currentUrl;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The address is rebuilt from the current cart and campaign values and loaded with
        // UrlRoutingWebViewClient's extra headers.
        getBinding().webView.loadUrl(getUrl(), UrlRoutingWebViewClient.extraHeaders);
    }

    @Override
    public final void onUrlChanged(String url) {
        super.onUrlChanged(url);
        // The prefix match is case-sensitive. A null URL, or any other page, clears the title.
        if (url != null && StringsKt.startsWith(url, Endpoints.SHOPPING_CART, false)) {
            getBinding().toolbar.setTitle(R.string.shopping_cart);
            return;
        }

        getBinding().toolbar.setTitle("");
    }

    @Override
    public final boolean shouldOverrideUrl(Uri uri) {
        String host = uri.getHost();
        // This is a substring match, so a subdomain such as m.babyshop.example also qualifies. A
        // URI with no host also goes to LinkRouter, whose result decides the override.
        if (host != null && !StringsKt.contains(host, "babyshop.example", false)) {
            return false;
        }

        return LinkRouter.openUrl(this, uri.toString(), false, true);
    }
}
