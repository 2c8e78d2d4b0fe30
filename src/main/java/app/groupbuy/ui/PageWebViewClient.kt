/*
 * Hands every link the WebView tries to open to LinkRouter instead of loading it in place. In mode
 * 2 it also attaches tap handling to the page's images, which report to a JavaScript bridge, once
 * each page finishes loading. The WebView passed in must be hosted by a FragmentActivity, because
 * both paths cast its context to one.
 */
package app.groupbuy.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import app.actions.LinkRouter

class PageWebViewClient(private val webView: WebView, private val mode: Int) : WebViewClient() {

    /**
     * Modes 0 to 2 pass both extra flags as true, while other modes use LinkRouter's defaults. The
     * activity comes from the constructor's webView, not from the view argument.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        when (mode) {
            0 -> {
                (webView.context as FragmentActivity).apply {
                    LinkRouter.openUrl(
                        this,
                        request.url.toString(),
                        true,
                        true
                    )
                }
            }
            1 -> {
                (webView.context as FragmentActivity).apply {
                    LinkRouter.openUrl(
                        this,
                        request.url.toString(),
                        true,
                        true
                    )
                }
            }
            2 -> {
                (webView.context as FragmentActivity).apply {
                    LinkRouter.openUrl(
                        this,
                        request.url.toString(),
                        true,
                        true
                    )
                }
            }
            else -> {
                (webView.context as FragmentActivity).apply {
                    LinkRouter.openUrl(
                        this,
                        request.url.toString()
                    )
                }
            }
        }
        // Returning true stops the WebView from loading the URL itself, in every mode.
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            2 -> {
                super.onPageFinished(view, url)
                // Passes the source of every tapped image to the page's "app" JavaScript interface
                val imageInjection =
                    "(function() {var arrImg = document.getElementsByTagName( \"img\" );" +
                            " for(var i = 0;i<arrImg.length;i++){ " +
                            "arrImg[i].addEventListener('click', function (e) { if(app) app.onClickImgForIndexAndType(e.target.src); }); } return '';" +
                            " })();"
                view?.evaluateJavascript(imageInjection, null)
            }
            else -> super.onPageFinished(view, url)
        }
    }
}
