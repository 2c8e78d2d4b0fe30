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

    /**
     * Script run once a page has loaded: hands the source of every tapped image to the "app"
     * bridge that configure() adds. Only the images present at that moment are hooked.
     */
    @JvmStatic
    fun pageFinishedScript(): String =
        "(function() {var arrImg = document.getElementsByTagName( \"img\" );" +
            " for(var i = 0;i<arrImg.length;i++){ " +
            "arrImg[i].addEventListener('click', function (e) { if(app) app.onClickImgForIndexAndType(e.target.src); }); } return '';" +
            " })();"
}
