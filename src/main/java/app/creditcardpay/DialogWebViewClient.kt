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
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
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
import com.facebook.FacebookDialogException
import com.facebook.FacebookServiceException
import java.util.regex.Pattern
import m5.h0_2
import m5.p0_2
import t4.n_2
import tw.com.norsatix.norsatix.blog.article.detail.BlogArticleDetailActivity
import tw.com.norsatix.norsatix.creditcardpay.CreditCard3dActivity

/**
 * kind picks both the behavior and the type target is cast to: 0 CreditCard3dActivity, 1
 * ExpandableHtmlView, 2 p0_2, 3 BlogArticleDetailActivity, 4 WebFragment. A mismatched target
 * throws ClassCastException at the first cast.
 */
class DialogWebViewClient(
    private val kind: Int,
    private val target: Any
) : WebViewClient() {

    /**
     * This fills the shared static header map that later loads and headersFor read, so every
     * instance overwrites the same entries.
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
        // Only one credential header is written, and the OAuth token wins when both tokens are
        // non-empty.
        if (str.length > 0) {
            headers["X-OAuth-Token"] = str
        } else if (str2.length > 0) {
            headers["user-token"] = str2
        }
        // Robolectric test runs leave out anonymous-id.
        if ("robolectric" != Build.FINGERPRINT) {
            headers["anonymous-id"] = UserSession.getAmplitudeUserId()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (this.kind != 2) {
            super.onPageStarted(view, url, favicon)
        } else {
            super.onPageStarted(view, url, favicon)
            var listener = this.target as p0_2
            // The spinner is shown only when y_3 is false, and onPageFinished dismisses it under
            // the same check, so show and dismiss stay paired.
            if (!listener.y_3) {
                listener.t?.show()
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (this.kind) {
            1 -> run {
                super.onPageFinished(view, url)
                var it = this.target as ExpandableHtmlView
                // This hooks every img click to app.onClickImgForIndexAndType with the image src,
                // and does nothing when no app object exists. The page height is measured
                // afterwards.
                view!!.evaluateJavascript("(function() {var arrImg = document.getElementsByTagName( \"img\" ); for(var i = 0;i<arrImg.length;i++){ arrImg[i].addEventListener('click', function (e) { if(app) app.onClickImgForIndexAndType(e.target.src); }); } return ''; })();", null)
                view.evaluateJavascript("javascript:document.body.scrollHeight", ReceiveValueCallback { height ->
                    it.onContentHeightReceived(height)
                })
            }
            2 -> run {
                super.onPageFinished(view, url)
                var it = this.target as p0_2
                if (!it.y_3) {
                    it.t?.dismiss()
                }
                // Color 0 is fully transparent. The hidden views appear, and z records that a page
                // has finished loading.
                it.v?.setBackgroundColor(0)
                it.s?.visibility = View.VISIBLE
                it.u?.visibility = View.VISIBLE
                it.z = true
            }
            3 -> run {
                super.onPageFinished(view, url)
                val activity = this.target as BlogArticleDetailActivity
                view!!.evaluateJavascript("javascript:document.body.scrollHeight", ReceiveValueCallback { height ->
                    activity.onContentHeightReceived(height)
                })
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

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        if (this.kind != 2) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl)
            (this.target as p0_2).e(FacebookDialogException(errorCode, description, failingUrl))
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        if (this.kind != 2) {
            super.onReceivedSslError(view, handler, error)
        } else {
            super.onReceivedSslError(view, handler, error)
            // Any SSL error cancels the load and reports code -11 to the dialog.
            handler!!.cancel()
            (this.target as p0_2).e(FacebookDialogException(-11, null, null))
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (this.kind == 2) {
            var listener = this.target as p0_2
            var parsed_url = Uri.parse(url!!)
            // This matches paths such as /dialog/x or /v2.3/dialog/x; those pages stay inside the
            // WebView.
            var flag = parsed_url.path != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", parsed_url.path)
            // Parameters from a redirect to q decide the outcome. The error name comes from error
            // or error_type, and the message from error_msg, error_message, then
            // error_description.
            if (url.startsWith(listener.q, false)) {
                var values = listener.c(url)
                var string = values.getString("error")
                if (string == null) {
                    string = values.getString("error_type")
                }
                var string2 = values.getString("error_msg")
                if (string2 == null) {
                    string2 = values.getString("error_message")
                }
                if (string2 == null) {
                    string2 = values.getString("error_description")
                }
                var string3 = values.getString("error_code")
                // The code is -1 when error_code is absent, fails h0_2.y, or is not an integer.
                var i: Int = if (string3 != null && !h0_2.y(string3)) {
                    try {
                        Integer.parseInt(string3)
                    } catch (e: NumberFormatException) {
                        -1
                    }
                } else {
                    -1
                }
                // No error name, no message and code -1 mean success. x ensures r.a and dismiss
                // run once, even if the redirect repeats.
                if (h0_2.y(string) && h0_2.y(string2) && i == -1) {
                    val r = listener.r
                    if (r != null && !listener.x) {
                        listener.x = true
                        r.a(values, null)
                        listener.dismiss()
                    }
                } else if (string != null && (string == "access_denied" || string == "OAuthAccessDeniedException")) {
                    listener.cancel()
                } else if (i == 4201) {
                    listener.cancel()
                } else {
                    var requestError = n_2(i, string, string2)
                    listener.e(FacebookServiceException(requestError, string2))
                }
            } else if (url.startsWith("fbconnect://cancel", false)) {
                listener.cancel()
            } else {
                // Non-dialog URLs without "touch" go to an external app. When no app handles them,
                // false lets the WebView load them itself.
                if (!flag && !url.contains("touch")) {
                    try {
                        listener.getContext().startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        return true
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                return false
            }
            // Returning true keeps the WebView from loading redirect and cancel URLs.
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (this.kind != 3) {
            if (this.kind != 1) {
                if (this.kind != 0) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                // For kind 0 this always returns true, so the WebView never navigates on its own.
                // Deep links are handled first, then groupbuy results, and any other URL is
                // reloaded with headersFor.
                var context: Context = view!!.context
                var url = request!!.url
                var string = url.toString()
                if (!LinkRouter.tryHandleAsExternalUrl(context, url)) {
                    if (!string.contains("groupbuy/success") && !string.contains("groupbuy/fail")) {
                        view.loadUrl(string, headersFor(view, url))
                    } else {
                        var parse = Uri.parse(string)
                        if (parse != null) {
                            var it = this.target as CreditCard3dActivity
                            // /groupbuy/fail reports UnknownFailureResult. /groupbuy/fail/abc or
                            // /groupbuy/success/abc reports "abc". A fail path over 10 segments or
                            // a success path under 3 leaves the activity open.
                            if (parse.pathSegments.size >= 2 && parse.pathSegments[0] == "groupbuy") {
                                var message: String? = parse.pathSegments[1]
                                if (message == "fail") {
                                    val size = parse.pathSegments.size
                                    if (size == 2) {
                                        hd.c_2.b().h(ResultWithMessage(UnknownFailureResult.INSTANCE, null))
                                        it.finish()
                                    } else if (size in 3..10) {
                                        parse.getQueryParameter("message")
                                        var it5 = parse.pathSegments[2]
                                        hd.c_2.b().h(ResultWithMessage(FailureResult.INSTANCE, it5))
                                        it.finish()
                                    }
                                } else if (message == "success" && parse.pathSegments.size >= 3) {
                                    var it4 = parse.pathSegments[2]
                                    hd.c_2.b().h(ResultWithMessage(SuccessResult.INSTANCE, it4))
                                    it.finish()
                                }
                            }
                        }
                    }
                }
                return true
            }
            var context = view?.context
            // Kind 1 requires the view's context to be a FragmentActivity.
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

    /**
     * Credential headers go out only when the destination host matches the host of the first
     * history entry, or of the current URL when history is empty, ignoring case. Example: starting
     * on host A, a link to host B gets every header except X-OAuth-Token and user-token.
     */
    private fun headersFor(view: WebView, uri: Uri): Map<String, String> {
        val history = view.copyBackForwardList()
        val startUrl = if (history.size > 0) history.getItemAtIndex(0)?.url else view.url
        val startHost = startUrl?.let { Uri.parse(it).host }
        val headers = CreditCard3dActivity.headers
        if (startHost != null && uri.host != null && startHost.equals(uri.host, ignoreCase = true)) {
            // On a host match the shared map itself is returned.
            return headers
        }
        return headers.filterKeys { it != "X-OAuth-Token" && it != "user-token" }
    }
}
