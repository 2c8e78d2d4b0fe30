/*
 * Contract WebViewActivity fulfils for the start URL, routing decisions and page-change
 * notifications.
 */
package app.webbridge;

import android.net.Uri;

public interface WebViewHost {
    String getUrl();

    boolean shouldOverrideUrl(Uri url);

    void onPageFinished(String url);

    void onUrlChanged(String url);
}
