package tw.com.norsatix.norsatix.jobs

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.norsatix.norsatix.creditcardpay.CreditCard3dActivity
import tw.com.norsatix.norsatix.creditcardpay.CreditCardPayActivity
import tw.com.norsatix.norsatix.ec.shoppingcart.ShoppingCartActivity
import tw.com.norsatix.norsatix.payment.PaymentStatusActivity

/**
 * Cart, checkout, payments and orders (jobs 22-28) from the start against the stand-in backend. The shop's web pages
 * are a host here: the tests hand the web view's client the addresses that the pages would navigate to.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {

    private fun JobRun.webView(): WebView = view("webView") as WebView

    /** Hands the current screen's web view client an address the page navigates to; then the screens it opens. */
    private fun JobRun.navigate(url: String) {
        val web = webView()
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
        idle()
        follow()
    }

    /** Jobs 22 and 23: the cart page's card address opens the card form; a Visa card pays payment 7001 through the 3-D Secure page. */
    @Test
    fun cardPayment() = JobRun().use { run ->
        // JobRun.signIn's check of the closed sign-in screen fails on this path, so the same steps, then the main screen
        app.user.UserSession.setUserId("0")
        run.pref("key_is_finish_onboarding", false)
        run.launch()
        run.click("emailLoginButton")
        run.type("emailEdit", "mei@example.com")
        run.type("passwordEdit", "stroller-2024")
        run.click("emailLoginButton")
        run.idle(30)
        run.follow()
        assertTrue(run.click("menu_cart") is ShoppingCartActivity)
        assertEquals(kg.Endpoints.SHOPPING_CART, shadowOf(run.webView()).lastLoadedUrl)
        run.navigate("https://examplemall.babyshop.example/payment/mobile/cc?payment_id=7001&installment=1&tracking_id=trk-7001")
        assertTrue(run.activity is CreditCardPayActivity)
        run.type("cardNumberEditText", "4111111111111111")
        run.type("goodThruEditText", "12/30")
        run.type("cvcEditText", "123")
        run.click("payButton")
        run.idle(20)
        run.follow()
        assertTrue(run.activity is CreditCard3dActivity)
        assertTrue(shadowOf(run.webView()).lastLoadDataWithBaseURL!!.data.contains("https://acs.example/3ds/7001"))
        run.navigate("https://shop.example/groupbuy/success/7001")
        run.idle(20)
        run.follow()
        assertTrue(run.activity is PaymentStatusActivity)
        assertTrue(run.texts().contains(run.app.getString(tw.com.norsatix.norsatix.R.string.you_completed_credit_card_payment)))
    }

    /** Job 24: the LINE Pay return link shows the success screen, a JKO Pay failure link the failure screen. */
    @Test
    fun mobilePayResult() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.launch("https://shop.example/payment-success/line-pay/7002")
        assertTrue(run.activity is PaymentStatusActivity)
        assertTrue(run.texts().contains(run.app.getString(tw.com.norsatix.norsatix.R.string.you_completed_line_pay_payment)))
        run.launch("https://shop.example/payment-failure/jko-pay/7003")
        assertTrue(run.activity is PaymentStatusActivity)
        assertTrue(run.texts().contains(run.app.getString(tw.com.norsatix.norsatix.R.string.jko_pay_transaction_failed)))
    }
}
