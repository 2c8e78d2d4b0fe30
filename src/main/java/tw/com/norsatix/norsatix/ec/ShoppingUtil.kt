/*
 * Decides what the back key does in the shopping web view, based on the page currently loaded.
 * With no URL, it goes back in the web history or, if there is none, hands back to the activity.
 * Otherwise the branches are checked in order. Unpaid order pages open the unpaid order list and
 * close the activity. Credit card payment pages ask for confirmation before leaving. The remaining
 * cases choose between web history and activity back using ECUrlChecks.
 */
package tw.com.norsatix.norsatix.ec

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.dialogfragment.v2.ConfirmDialogFragment
import tw.com.norsatix.norsatix.ec.web.ECWebViewClient
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.validation.DefaultValues

fun handleECPressBackAction(
    webView: WebView,
    webViewClient: ECWebViewClient
) {
    val activity = webView.context as FragmentActivity
    val currentUrl = webView.url ?: return webViewClient.run {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            activity.onBackPressed()
        }
    }
    when {
        ECUrlChecks.isUnpaidOrderUrl(currentUrl) -> {
            Navigator.openOrderList(
                activity,
                OrderListActivity.OrderType.UNPAID,
                null,
                null
            )
            activity.finish()
        }
        ECUrlChecks.isCreditCardPaymentUrl(currentUrl) -> {
            if (!activity.isFinishing) {
                ConfirmDialogFragment().apply {
                    setTitle(R.string.check_to_leave)
                    setMessageText(R.string.payment_exit_check_message)
                    setPositiveButton(R.string.leave) {
                        Analytics.getInstance().trackEvent("Exit web credit card pay page")
                        webViewClient.shouldOverrideUrlLoading(webView, DefaultValues.SHOP_CONTEXT_URL)
                        // Clearing history is posted, so it runs on a later pass of the UI thread
                        // after the redirect above is requested.
                        webView.post { webView.clearHistory() }
                        dismiss()
                    }
                    setNegativeButton(R.string.cancel)
                }.showSafely(activity)
            }
        }
        ECUrlChecks.isOpenedInWebView(webViewClient) -> {
            // && binds tighter than ||. A checkout page that is not a result page, or a web view
            // with no history left, sends back to the activity.
            if (ECUrlChecks.isCheckoutUrl(currentUrl) && !ECUrlChecks.isCheckoutResultUrl(
                    currentUrl
                ) || !webView.canGoBack()
            ) {
                activity.onBackPressed()
            } else {
                webView.goBack()
            }
        }
        ECUrlChecks.shouldExitWebView(webViewClient, currentUrl) -> {
            activity.onBackPressed()
        }
        webView.canGoBack() -> {
            webView.goBack()
        }
        else -> {
            activity.onBackPressed()
        }
    }
}
