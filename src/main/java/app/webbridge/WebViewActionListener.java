/*
 * Implements one callback whose meaning depends on the variant. With variant 0 the argument is a
 * menu item id, and the callback opens the WebView's current URL in a browser or shares it. With
 * any other variant the argument is a Menu: the home and cart items are hidden, and item
 * references are stored on the activity.
 */
package app.webbridge;

import app.actions.ShareManager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.web.NewWebViewActivity;

/**
 * Variant 0 handles the overflow menu actions, any other variant prepares the toolbar menu.
 */
public final class WebViewActionListener implements wd.l {
    /**
     * Set at construction; it selects the branch in j for every call.
     */
    public final int variant;
    public final NewWebViewActivity activity;

    public WebViewActionListener(NewWebViewActivity newWebViewActivity, int i) {
        this.variant = i;
        this.activity = newWebViewActivity;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.variant;
        boolean z = false;
        NewWebViewActivity newWebViewActivity = this.activity;
        switch (i) {
            case 0:
                // Returns TRUE for the two handled ids even when nothing is done because the URL
                // is null, and FALSE for any other id.
                int intValue = (Integer) obj;
                int i2 = NewWebViewActivity.DEFAULT_CODE;
                if (intValue == R.id.other_method_open_url) {
                    Context context = newWebViewActivity.getBinding().webView.getContext();
                    String url = newWebViewActivity.getBinding().webView.getUrl();
                    if (url == null) {
                        return Boolean.TRUE;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    intent.addFlags(268435456);
                    // Prefer Chrome, fall back to any browser when it is not installed.
                    intent.setPackage("com.android.chrome");
                    // A null context skips launching the browser, but the action is still reported
                    // as handled.
                    if (context != null) {
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException unused) {
                            // The retry sits outside the try, so an ActivityNotFoundException from
                            // it propagates to the caller.
                            intent.setPackage(null);
                            context.startActivity(intent);
                        }
                    }
                    return Boolean.TRUE;
                }
                if (intValue == R.id.to_share) {
                    String url2 = newWebViewActivity.getBinding().webView.getUrl();
                    if (url2 != null) {
                        ShareManager shareManager = ShareManager.instance;
                        ShareManager.shareText(newWebViewActivity, url2);
                    }
                    return Boolean.TRUE;
                }
                return Boolean.valueOf(z);
            default:
                Menu menu = (Menu) obj;
                int i3 = NewWebViewActivity.DEFAULT_CODE;
                // The home item is hidden and stored as backMenuItem, the cart item is hidden and
                // stored as refreshMenuItem, and the share item is stored as forwardMenuItem with
                // its visibility left unchanged.
                MenuItem findItem = menu.findItem(R.id.menu_home);
                findItem.setVisible(false);
                newWebViewActivity.backMenuItem = findItem;
                MenuItem findItem2 = menu.findItem(R.id.menu_cart);
                findItem2.setVisible(false);
                newWebViewActivity.refreshMenuItem = findItem2;
                newWebViewActivity.forwardMenuItem = menu.findItem(R.id.to_share);
                return kotlin.Unit.INSTANCE;
        }
    }
}
