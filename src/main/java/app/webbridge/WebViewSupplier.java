/*
 * One supplier type whose type field picks what a() does for a WebViewActivity. Kind 0 returns the
 * path of the web view's current URL, kind 1 triggers back handling, and any other value builds a
 * new UrlRoutingWebViewClient. WebViewActivity uses kind 2 for its web view client and kinds 0 and
 * 1 for the toolbar.
 */
package app.webbridge;

import android.net.Uri;

public final class WebViewSupplier implements wd.a_2 {
    public final int type;
    public final WebViewActivity activity;

    public WebViewSupplier(WebViewActivity webViewActivity, int type) {
        this.type = type;
        this.activity = webViewActivity;
    }

    @Override
    public final Object a() {
        Object object;
        switch (this.type) {
            case 0:
                WebViewActivity activity = this.activity;
                xd.j_2.f("this$0", activity);
                String url = activity.getBinding().webView.getUrl();
                // A null URL, parse result or path falls through to an empty string. A URL whose
                // path is /shop/item yields /shop/item.
                if (url != null) {
                    Uri parse = Uri.parse(url);
                    if (parse != null) {
                        String path = parse.getPath();
                        if (path != null) {
                            object = path;
                            return object;
                        }
                    }
                }
                object = "";
                return object;
            case 1:
                WebViewActivity host = this.activity;
                xd.j_2.f("this$0", host);
                host.backPressCallback.onBackPressed();
                // Reports the back press as handled every time.
                object = Boolean.TRUE;
                return object;
            // Builds a new client on every call, so the caller must keep the instance it needs.
            default:
                object = new UrlRoutingWebViewClient(this.activity);
                return object;
        }
    }
}
