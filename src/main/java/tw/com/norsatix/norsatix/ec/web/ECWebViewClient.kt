/*
 * Controls every navigation inside the e-commerce WebView. Each URL is sent to a native screen, an
 * external app, an event bus or the target's own handler, or it is reloaded in the WebView with a
 * shared set of HTTP headers. The headers live in a companion map that each new client refreshes
 * in its constructor, so all instances send the same values. Page start, finish and load errors
 * are forwarded to WebViewTarget. Errors are also recorded in Crashlytics keys and analytics
 * events.
 */
package tw.com.norsatix.norsatix.ec.web

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.greenrobot.event.EventBus
import java.util.Arrays
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.ServerSideTrackingHandler
import tw.com.norsatix.norsatix.analytics.TrackingHandler
import tw.com.norsatix.norsatix.api.ApiRequestManager
import tw.com.norsatix.norsatix.config.UrlConfig
import tw.com.norsatix.norsatix.ec.ECUrlChecks
import tw.com.norsatix.norsatix.core.usecase.tracking.SendServerSideTrackingEntranceCase
import tw.com.norsatix.norsatix.core.usecase.tracking.SendServerSideTrackingIdentityCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.event.mall.OpenMallEvent
import tw.com.norsatix.norsatix.event.line.LineTokenEvent
import tw.com.norsatix.norsatix.extension.base64Encode
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.getApiVersion
import tw.com.norsatix.norsatix.extension.getVersionCode
import tw.com.norsatix.norsatix.user.UserUtils
import tw.com.norsatix.norsatix.util.AppInfo
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.Navigator

class ECWebViewClient(val target: WebViewTarget) : WebViewClient() {

    companion object {
        /**
         * Computed once per process. It yields "Basic " plus the base64 of the credentials
         * resource, or null when that resource is empty.
         */
        private val authorization by lazy {
            val authorizationString = NorsaTixApp.instance.getString(R.string.norsatix_credentials)
            if (authorizationString.isNotEmpty()) {
                String.format("Basic %s", base64Encode(authorizationString))
            } else {
                null
            }
        }

        // 載入網頁時一併送出的共用 HTTP 標頭
        private val headers = HashMap<String, String>()

        /**
         * Returns the live shared map, not a copy, so changes made by a caller affect every later
         * load by any instance.
         */
        fun getHeaders(): MutableMap<String, String> {
            return headers
        }

        /**
         * Overwrites each key with current values. It is safe to call repeatedly, for example
         * after a login or a token change.
         */
        fun initHeaders() {
            headers["device-type"] = "android"
            headers["Accept"] = "application/json"
            headers["Version-Code"] = NorsaTixApp.instance.getVersionCode().toString()
            headers["api-version"] = NorsaTixApp.instance.getApiVersion()
            headers["user-token"] = ApiRequestManager.getAccessToken()
            headers["native-cc-pay"] = "1"
            headers["opt"] = """{"ec-native":"phase3"}"""

            // The anonymous id is sent only while logged out. It is removed on login so that a
            // stale id does not go out next to the user token.
            if (!NorsaTixApp.isLoggedIn()) {
                headers["anonymous-id"] = UserUtils.getCurrentUserId()
            } else {
                headers.remove("anonymous-id")
            }

            // Authorization is only ever added, never removed. Once set, it stays in the shared
            // map.
            authorization?.let {
                headers["Authorization"] = it
            }
        }
    }

    /**
     * Refreshing the headers at construction means each new client picks up the token and login
     * state current at that moment.
     */
    init {
        initHeaders()
    }

    /**
     * If no app handles the scheme, the exception is only printed. The caller still reports the
     * navigation as handled, so the click does nothing.
     */
    private fun launchAppByScheme(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            Logger.debug("ECWebViewClient handleLaunchAppByScheme")
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * These predicates are substring tests, so a match anywhere in the URL counts, including
     * inside the query string.
     */
    private fun isGooglePlayUrl(url: String): Boolean {
        return url.contains("play.google.com")
    }

    private fun isLinePayUrl(url: String): Boolean {
        return url.contains("/process/line-pay/")
    }

    private fun isMallUrl(url: String): Boolean {
        return url.contains("/mall/all")
    }

    private fun isGroupBuyLoginUrl(url: String): Boolean {
        return url.contains("/site/login") && url.contains("shopsite")
    }

    private fun isEventUrl(url: String): Boolean {
        return url.contains("shopsite") && url.contains("/event2/")
    }

    private fun isCreditCardPaymentUrl(url: String): Boolean {
        return ECUrlChecks.isCreditCardPaymentUrl(url)
    }

    private fun isNotHttpUrl(url: String): Boolean {
        return !url.startsWith("http")
    }

    private fun isAppUrl(url: String): Boolean {
        return url.startsWith(UrlConfig.getAppUrlPrefix())
    }

    private fun hasCdpUnitId(url: String): Boolean {
        return url.contains("cdp_unit_id")
    }

    /**
     * The target learns whether the page is an event page only while it is attached. A null url
     * skips both the notification and the load.
     */
    private fun loadUrlWithHeaders(view: WebView, url: String?) {
        if (target != null && url != null && target.isAttached()) {
            target.onEventPage(isEventUrl(url))
        }
        url?.let { view.loadUrl(it, headers) }
    }

    /**
     * Example: "net::ERR_NAME_NOT_RESOLVED" is tracked as WebViewDNSError with the DNS server
     * list. "ERR_TIMED_OUT" leaves errorDescription null and is tracked with only the category and
     * URL. Any other text is tracked as WebViewUndefinedError with the raw description. An empty
     * description tracks nothing.
     */
    private fun reportReceivedError(description: String, failingUrl: String) {
        var error: String? = null
        var errorDescription: String? = null
        if (!TextUtils.isEmpty(description)) {
            if (description.contains("ERR_NAME_NOT_RESOLVED") ||
                description.contains("找不到該網址")
            ) {
                error = "WebViewDNSError"
                errorDescription = "UserDNS"
            } else if (description.contains("ERR_TIMED_OUT")) {
                error = "WebViewTimeOutError"
            } else {
                error = "WebViewUndefinedError"
                errorDescription = "WebViewErrorDescription"
            }

            // error is assigned in every branch above, so the !! assertions below always see a
            // value.
            if (errorDescription != null) {
                when {
                    errorDescription == "UserDNS" -> {
                        Analytics.getInstance().trackEventWithProperties(
                            "WebViewError",
                            mapOf(
                                "category" to error!!,
                                "UserDNS" to Arrays.toString(AppInfo.getDnsServers()),
                                "WebViewErrorURL" to failingUrl
                            )
                        )
                    }
                    else -> {
                        Analytics.getInstance().trackEventWithProperties(
                            "WebViewError",
                            mapOf(
                                "category" to error!!,
                                "WebViewErrorDescription" to description,
                                "WebViewErrorURL" to failingUrl
                            )
                        )
                    }
                }
            } else {
                Analytics.getInstance().trackEventWithProperties(
                    "WebViewError",
                    mapOf(
                        "category" to error!!,
                        "WebViewErrorURL" to failingUrl
                    )
                )
            }
        }
    }

    private fun saveLastUrl(url: String) {
        SharedPrefWrapper.setLastURLOfWebView(url)
    }

    /**
     * Matches only this one exact LINE URL, or any URL that does not begin with "http".
     */
    private fun isLineOrNonHttpUrl(url: String): Boolean {
        return url == "https://line.me/ti/p/@example" || isNotHttpUrl(url)
    }

    private fun notifyLoginAction(action: String) {
        target.onLoginAction(action)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Logger.v("NorsaTixWebViewClient.onPageFinished()", "URL = $url")
        target?.onPageLoaded()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Logger.v("NorsaTixWebViewClient.onPageStarted()", "URL = $url")
        target?.onUrlStarted(url)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        // A load error with no URL only notifies the target. Nothing is recorded in Crashlytics or
        // analytics.
        if (TextUtils.isEmpty(failingUrl)) {
            target?.onError()
            return
        }
        // The code and description keys are set, and the URL key follows right after the analytics
        // event. All three are in place before Logger.reportError is called.
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setCustomKey("key.webview.received.error.code", errorCode)
        firebaseCrashlytics.setCustomKey("key.webview.received.error.description", description)
        reportReceivedError(description, failingUrl)
        firebaseCrashlytics.setCustomKey("key.webview.received.error.url", failingUrl)
        Logger.reportError(Error("error happened in WebView"))

        target?.onError()
    }

    /**
     * Every path returns true, so the WebView never follows a link on its own. Allowed URLs are
     * reissued through loadUrlWithHeaders so the shared headers go with them. A null view or url
     * drops the navigation.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Logger.debug("URL to load = $url")
        view ?: return true
        url ?: return true

        val context = view.context
        if (AppInfo.isDeepLink(url)) {
            // Requires the WebView's context to be a FragmentActivity. Otherwise the cast throws.
            Navigator.openUrl(context as FragmentActivity, url)
            return true
        }

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            launchAppByScheme(context, url)
            return true
        }

        // LINE 連結與非 HTTP 網址交由外部 Activity 開啟
        if (isLineOrNonHttpUrl(url)) {
            try {
                context.startActivity(AppInfo.createViewIntent(url))
                return true
            } catch (e: ActivityNotFoundException) {
                Logger.logException(e)
            }
        }

        // track
        if (hasCdpUnitId(url!!)) {
            val pattern = Uri.parse(url).getQueryParameter("cdp_unit_id")
            // The substring test can match even when there is no real cdp_unit_id query parameter.
            // In that case no LineTokenEvent is posted, but tracking still runs.
            pattern?.let {
                ChannelBus.post(LineTokenEvent(it))
            }
            val trackingHandler = TrackingHandler(
                ServerSideTrackingHandler(
                    SendServerSideTrackingEntranceCase(),
                    SendServerSideTrackingIdentityCase(),
                    NorsaTixUser
                )
            )
            trackingHandler.start(GlobalScope)
            trackingHandler.trackUrl(url)
        }

        // Group-buy login pages are never loaded. A logged-out user triggers the target's login
        // flow, with an empty action when the parameter is absent. A logged-in user only produces
        // a log entry.
        if (isGroupBuyLoginUrl(url!!)) {
            if (!UserUtils.isLoggedIn()) {
                Analytics.getInstance().trackEvent("Login View Shown in the Context of Group Buying WebView")
                val loginAction = Uri.parse(url).getQueryParameter("action") ?: String.empty()
                notifyLoginAction(loginAction)

                // Stores the URL of the current history entry as the last URL. This happens only
                // when there is history to go back to.
                if (view.canGoBack()) {
                    val webHistoryItem = view.copyBackForwardList().let { it.getItemAtIndex(it.currentIndex) }
                    SharedPrefWrapper.setLastURLOfWebView(webHistoryItem.url)
                }
            } else {
                Logger.logWithExtras("User is identified but server ask login", mapOf("url" to url))
            }
            return true
        }

        if (isAppUrl(url!!)) {
            AppInfo.openAppUrl(context as FragmentActivity, url)
            return true
        } else if (isCreditCardPaymentUrl(url!!)) {
            // The payment URL is saved and opened natively. The WebView then reloads the target's
            // current URL so it stays on the original page. If getCurrentUrl returns null, nothing
            // is reloaded.
            saveLastUrl(url!!)
            Navigator.openCreditCardPayment(view.context, url!!)
            val originalUrl = target?.getCurrentUrl()
            loadUrlWithHeaders(view, originalUrl)

            return true
        } else if (isLinePayUrl(url)) {
            saveLastUrl(url)
            Navigator.openLinePay(view.context, url)
            val originalUrl = target?.getCurrentUrl()
            loadUrlWithHeaders(view, originalUrl)

            return true
        } else if (isMallUrl(url)) {
            // Posts to the greenrobot EventBus, not to ChannelBus.
            EventBus.getDefault().post(OpenMallEvent())
            return true
        } else if (isGooglePlayUrl(url)) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            view.context.startActivity(intent)
            return true
        } else if (target?.shouldInterceptUrl(url) == true) {
            return true
        }

        saveLastUrl(url)
        loadUrlWithHeaders(view, url)
        return true
    }

    /**
     * Callbacks the client uses to report page progress and errors and to ask the hosting screen
     * for its state. They also let the screen take over specific URLs.
     */
    interface WebViewTarget {
        fun onError()
        fun isAttached(): Boolean
        fun shouldInterceptUrl(url: String): Boolean
        fun onEventPage(isJoinEventPage: Boolean)
        fun onUrlStarted(url: String?)
        fun getCurrentUrl(): String?
        fun onPageLoaded()
        fun onLoginAction(param: String)
    }
}
