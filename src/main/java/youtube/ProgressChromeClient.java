package youtube;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wd.l;

/**
 * Chrome client that hands each page-load progress (0 to 100) on to progressCallback, when set.
 */
public final class ProgressChromeClient extends WebChromeClient {

    public l progressCallback;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (progressCallback != null) {
            progressCallback.j(newProgress);
        }
    }
}
