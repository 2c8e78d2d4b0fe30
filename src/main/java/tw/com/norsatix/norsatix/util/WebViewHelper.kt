package tw.com.norsatix.norsatix.util

import android.webkit.WebView
import app.actions.WebViewAndDateUtils
import tw.com.norsatix.norsatix.ec.web.ProgressReporter

/**
 * Sets up the app's WebViews: the shared settings and bridge of WebViewAndDateUtils, and, when a
 * reporter is given, the chrome client that reports load progress.
 */
object WebViewHelper {

    @JvmStatic
    fun configure(webView: WebView, showControls: Boolean, progressReporter: ProgressReporter?) {
        WebViewAndDateUtils.configureWebViewWide(webView, showControls)
        progressReporter?.let { webView.webChromeClient = it }
    }
}
