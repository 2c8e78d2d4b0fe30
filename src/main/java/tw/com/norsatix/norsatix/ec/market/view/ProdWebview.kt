/*
 * Shows a product's HTML description in an embedded WebView, with a title text view, inside a
 * constraint layout. After inflation the WebView is configured and given a client. Each later
 * assignment of prodHtml fills the title view and loads the HTML against the app's base URL. Child
 * views are looked up once and kept in a lazily built map. Link taps go to the app navigator
 * rather than loading in place, and a helper script runs after each page finishes.
 */
package tw.com.norsatix.norsatix.ec.market.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.validation.AppUrls
import tw.com.norsatix.norsatix.ec.market.data.ProdHtml
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.util.WebViewHelper

class ProdWebview(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    var prodHtml: ProdHtml? = null
        set(value) {
            field = value
            // Each assignment reloads the view; assigning null leaves the current title and page
            // as they are, because loadHtml skips a null value.
            loadHtml()
        }
    val title: String
        get() = prodHtml?.title ?: String.empty()

    private var webClient: DetailWebViewClient? = null
    private var viewCache: HashMap<Int, View?>? = null

    fun findCachedView(viewId: Int): View? {
        // The map is created on the first call. A null lookup is stored but retried on the next
        // call, because a null entry falls through the elvis to findViewById.
        val cache: HashMap<Int, View?> = viewCache
                ?: HashMap<Int, View?>()
                        .also {
                            viewCache = it
                        }
        return cache[viewId]
                ?: findViewById<View?>(viewId).also {
                    cache[viewId] = it
                }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after the children are inflated, so the WebView can be found by its id.
        initWebView()
    }

    private fun initWebView() {
        webClient = DetailWebViewClient(context, findCachedView(ViewIds.wv_detail) as WebView)
        WebViewHelper.configure(findCachedView(ViewIds.wv_detail) as WebView, false, null)
        (findCachedView(ViewIds.wv_detail) as WebView).webViewClient = webClient!!
    }

    class DetailWebViewClient(
            private val context: Context?,
            private val webView: WebView
    ) : WebViewClient() {

        fun setTitle(title: String?) {
        }

        // Every link is opened by the app's navigator instead of inside this WebView
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // This needs the context to be a FragmentActivity, because the cast throws otherwise.
            Navigator.openUrl(
                    context as FragmentActivity,
                    url,
                    true,
                    true
            )
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The empty callback discards whatever the helper script returns.
            webView.evaluateJavascript(WebViewHelper.pageFinishedScript()) { }
        }
    }

    private fun loadHtml() {
        // Relative links and resources in the HTML resolve against AppUrls.baseUrl.
        prodHtml?.also {
            (findCachedView(ViewIds.tv_web_title) as TextView).text = it.title
            webClient?.setTitle(it.title)
            (findCachedView(ViewIds.wv_detail) as WebView).loadDataWithBaseURL(
                    AppUrls.baseUrl,
                    it.html,
                    "text/html",
                    "UTF-8",
                    ""
            )
        }
    }
}
