/*
 * A web view screen that opens the URL passed in the intent extra "keyRootUrl". Its back and
 * forward menu items are shown or hidden according to the finished page. Once the base class has
 * handled a link, a page that is still a short link is left behind.
 */
package tw.com.norsatix.norsatix.ec.web;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import kotlin.text.StringsKt;

import app.search.ui.MenuState;

import tw.com.norsatix.norsatix.R;

import app.webbridge.WebViewActionListener;
import app.webbridge.WebViewActivity;

public final class NewWebViewActivity extends WebViewActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Both listeners are passed to MenuState together with R.menu.menu_web in getMenuState.
     */
    public final WebViewActionListener backMenuListener;
    public final WebViewActionListener forwardMenuListener;

    public NewWebViewActivity() {
        WebViewActionListener webViewActionListener = new WebViewActionListener(this, 0);

        backMenuListener = webViewActionListener;
        WebViewActionListener webViewActionListener2 = new WebViewActionListener(this, 1);

        forwardMenuListener = webViewActionListener2;
    }

    @Override
    public final String getScreenPath() {
        return "NewWebViewActivity";
    }

    @Override
    public final String getUrl() {
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("keyRootUrl");

        // A missing extra yields an empty string rather than null.
        if (stringExtra == null) {
            stringExtra = "";
        }

        return stringExtra;
    }

    @Override
    public final boolean shouldOverrideUrl(Uri uri) {
        boolean result = super.shouldOverrideUrl(uri);
        // This runs only when the base class overrides the link. If the page still shown is a
        // bit.ly or goo.gl address, the web view steps back past it, or the activity finishes when
        // there is no history to go back to.
        if (result) {
            String url = getBinding().webView.getUrl();

            // Short links are left behind once they have been resolved.
            if (url != null && (StringsKt.contains(url, "bit.ly/", false) || StringsKt.contains(url, "goo.gl/", false))) {

                if (getBinding().webView.canGoBack()) {
                    getBinding().webView.goBack();
                } else {
                    finish();
                }
            }
        }

        return result;
    }

    @Override
    public final MenuState getMenuState() {
        return new MenuState(R.menu.menu_web, this.backMenuListener, this.forwardMenuListener);
    }

    @Override
    public final void onPageFinished(String str) {
        // Both items are shown only on pages whose URL contains "babyshop" (case-sensitive) and
        // are hidden elsewhere. A null item is skipped.
        boolean contains = StringsKt.contains(str, "babyshop", false);

        MenuItem menuItem = forwardMenuItem;
        if (menuItem != null) {
            menuItem.setVisible(contains);
        }

        MenuItem menuItem2 = backMenuItem;
        if (menuItem2 != null) {
            menuItem2.setVisible(contains);
        }
    }
}
