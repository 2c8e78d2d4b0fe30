/*
 * Routes WebView page-load and navigation events for several screens, with kind choosing the
 * branch in each override. The CreditCard3dActivity constructor fills the shared
 * CreditCard3dActivity.headers map. For kind 0, shouldOverrideUrlLoading reloads ordinary links
 * itself with those headers through headersFor. It also turns groupbuy success or fail links into
 * a sticky ResultWithMessage on EventBus and then finishes the activity. Kinds 1 and 3 send every
 * link to LinkRouter.openUrl, while onPageFinished lets kind 1 wire up its images and height and
 * kind 4 stop its refresh spinner.
 */
package app.creditcardpay

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import wd.l
import app.actions.LinkRouter
import app.actions.ReceiveValueCallback
import app.auth.TokenManager
import app.context.AppContextProvider
import app.result.FailureResult
import app.result.ResultWithMessage
import app.result.SuccessResult
import app.result.UnknownFailureResult
import app.user.UserSession
import app.android.AndroidUtils
import app.webview.WebFragment
import app.checkout.paymentshipping.ExpandableHtmlView
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity
import tw.com.norsatix.norsatix.creditcardpay.CreditCard3dActivity

/**
 * kind picks both the behavior and the type target is cast to: 0 CreditCard3dActivity, 1
 * ExpandableHtmlView, 3 BlogArticleDetailActivity, 4 WebFragment. A mismatched target throws
 * ClassCastException at the first cast.
 */
class DialogWebViewClient(
    private val kind: Int,
    private val target: Any
) : WebViewClient() {

    /**
     * Writes into the shared static headers map rather than a per-instance copy, so every client
     * built this way sends the same headers.
     */
    constructor(activity: CreditCard3dActivity) : this(0, activity) {
        var headers = CreditCard3dActivity.headers
        headers["device-type"] = "android"
        headers["Platform"] = "android.app"
        headers["Accept"] = "application/json"
        val context = AppContextProvider.getContext()
        headers["Version-Code"] = AndroidUtils.getPackageVersionCode(context, context.packageName).toString()
        headers["api-version"] = AndroidUtils.getAppVersionName(AppContextProvider.getContext())
        headers["native-cc-pay"] = "1"
        var str = TokenManager.accessToken
        var str2 = TokenManager.userToken
        // An access token wins over a user token; only one is set, and neither when both are
        // empty.
        if (str.length > 0) {
            headers["X-OAuth-Token"] = str
        } else if (str2.length > 0) {
            headers["user-token"] = str2
        }
        // The anonymous-id header is skipped only when Build.FINGERPRINT is exactly "robolectric".
        if ("robolectric" != Build.FINGERPRINT) {
            headers["anonymous-id"] = UserSession.getAmplitudeUserId()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (this.kind) {
            1 -> run {
                super.onPageFinished(view, url)
                var it = this.target as ExpandableHtmlView
                // Adds a click listener to each img element that passes its src to
                // app.onClickImgForIndexAndType, guarded so pages without a global app object do
                // nothing; the script's result is ignored.
                view!!.evaluateJavascript("(function() {var arrImg = document.getElementsByTagName( \"img\" ); for(var i = 0;i<arrImg.length;i++){ arrImg[i].addEventListener('click', function (e) { if(app) app.onClickImgForIndexAndType(e.target.src); }); } return ''; })();", null)
                @Suppress("UNCHECKED_CAST")
                view.evaluateJavascript("javascript:document.body.scrollHeight", ReceiveValueCallback(object : l<Int, Unit> {
                    override fun invoke(height: Int) = ExpandableHtmlView.applyExpandState(it, height)
                }) as ValueCallback<String>)
            }
            4 -> run {
                super.onPageFinished(view, url)
                (this.target as WebFragment).binding.refreshLayout.isRefreshing = false
            }
            else -> {
                super.onPageFinished(view, url)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true tells the WebView this client took over the navigation, so for kinds 0, 1
        // and 3 the WebView never loads the link itself; other kinds use the default.
        if (this.kind != 3) {
            if (this.kind != 1) {
                if (this.kind != 0) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                var context: Context = view!!.context
                var url = request!!.url
                var string = url.toString()
                if (!LinkRouter.tryHandleAsExternalUrl(context, url)) {
                    if (!string.contains("groupbuy/success") && !string.contains("groupbuy/fail")) {
                        // Reloading with explicit headers is what sends the custom headers on each
                        // hop, since a plain WebView navigation would not add them.
                        view.loadUrl(string, headersFor(view, url))
                    } else {
                        var parse = Uri.parse(string)
                        if (parse != null) {
                            var it = this.target as CreditCard3dActivity
                            // A URL that contains a groupbuy marker but whose first path segment
                            // is not groupbuy is neither loaded nor reported.
                            if (parse.pathSegments.size >= 2 && parse.pathSegments[0] == "groupbuy") {
                                var message: String? = parse.pathSegments[1]
                                if (message == "fail") {
                                    val size = parse.pathSegments.size
                                    // Example: /groupbuy/fail posts UnknownFailureResult with no
                                    // message; /groupbuy/fail/abc posts FailureResult carrying
                                    // abc; with more than 10 segments nothing is posted and the
                                    // activity stays open.
                                    if (size == 2) {
                                        de.greenrobot.event.EventBus.getDefault().postSticky(ResultWithMessage(UnknownFailureResult.INSTANCE, null))
                                        it.finish()
                                    } else if (size in 3..10) {
                                        parse.getQueryParameter("message")
                                        var it5 = parse.pathSegments[2]
                                        de.greenrobot.event.EventBus.getDefault().postSticky(ResultWithMessage(FailureResult.INSTANCE, it5))
                                        it.finish()
                                    }
                                } else if (message == "success" && parse.pathSegments.size >= 3) {
                                    var it4 = parse.pathSegments[2]
                                    de.greenrobot.event.EventBus.getDefault().postSticky(ResultWithMessage(SuccessResult.INSTANCE, it4))
                                    it.finish()
                                }
                            }
                        }
                    }
                }
                return true
            }
            var context = view?.context
            // Requires the WebView's context to be a FragmentActivity; target is not used on this
            // path.
            var it3 = context as FragmentActivity
            var url2 = request?.url?.toString()
            LinkRouter.openUrl(it3, url2, true, true)
            return true
        }
        var it2 = this.target as BlogArticleDetailActivity
        var link = request!!.url.toString()
        LinkRouter.openUrl(it2, link, true)
        return true
    }

    private fun headersFor(view: WebView, uri: Uri): Map<String, String> {
        val history = view.copyBackForwardList()
        val startUrl = if (history.size > 0) history.getItemAtIndex(0)?.url else view.url
        val startHost = startUrl?.let { Uri.parse(it).host }
        @Suppress("UNCHECKED_CAST")
        val headers = CreditCard3dActivity.headers as Map<String, String>
        // Example: if the history began on host A and the link targets host a (case differs), the
        // tokens are kept; a link to host B gets the map without X-OAuth-Token and user-token. A
        // missing host on either side also drops them.
        if (startHost != null && uri.host != null && startHost.equals(uri.host, ignoreCase = true)) {
            return headers
        }
        return headers.filterKeys { it != "X-OAuth-Token" && it != "user-token" }
    }
}
