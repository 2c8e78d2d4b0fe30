package tw.com.norsatix.norsatix.jobs

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.actions.LinkRouter
import app.actions.VisitedSet
import app.payment2.TrackingPaymentEntity
import app.tracking.TrackingPaymentAction
import app.user.UserSession
import app.webbridge.WebBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.PaymentRecordInput
import payment.PaymentRecordTask
import payment3.PaymentRecord
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.creditcardpay.CreditCard3dActivity
import tw.com.norsatix.norsatix.database.NorsaTixDatabase
import tw.com.norsatix.norsatix.ec.OrderListActivity
import app.review4.ReviewMessageDialogFragment
import app.review4.ReviewItemFragment
import app.review4.ReviewOrderFragment
import refund.FillUserInfoFragment
import android.view.MotionEvent
import org.robolectric.shadows.ShadowDialog
import tw.com.norsatix.norsatix.login.LoginActivity
import tw.com.norsatix.norsatix.refund.RefundActivity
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

    /** Signed out, the toolbar's cart asks for sign-in first (as the member tab's entries do); then the main screen. */
    private fun JobRun.member(email: String, password: String) {
        UserSession.setUserId("0")
        pref("key_is_finish_onboarding", true)
        val main = launch()
        LinkRouter.openCartOrLogin(main, null, "cart")
        assertTrue(follow() is LoginActivity)
        type("emailEdit", email)
        type("passwordEdit", password)
        click("emailLoginButton")
        idle(20)
        follow() // the cart the sign-in goes on to
        activity = main
    }

    /** The page's bridge ("app") on the current screen's web view. */
    private fun JobRun.bridge(): WebBridge = shadowOf(webView()).getJavascriptInterface("app") as WebBridge

    /** The shown dialog fragment's view with this id name. */
    private fun JobRun.dialogView(idName: String): View {
        val dialog = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        return dialog.requireView().findViewById(app.resources.getIdentifier(idName, "id", app.packageName))
    }

    /** The rows a database task of the app loads (off the main thread, as Room asks). */
    private fun <T> records(task: app.fetch.RequestExecutor): List<T> =
        @Suppress("UNCHECKED_CAST") (runBlocking(Dispatchers.IO) { task.execute<UseCase.NoParams, Any?>(UseCase.NoParams) }.right as List<T>)

    /** The order pages of a type by their link (member/order/{type}), as the member tab's shortcuts open them. */
    private fun JobRun.orders(type: String): Activity = launch("https://shop.example/member/order/$type")

    /** Job 22: the cart's page events reach the bridge (its page view goes to tracking/sst-event); its links open in the app. */
    @Test
    fun cartPage() = JobRun().use { run ->
        run.member("mei@example.com", "stroller-2024")
        assertTrue(run.click("menu_cart") is ShoppingCartActivity)
        run.bridge().onEvent("""{"eventName":"Track View Shopping Cart","properties":{"trackingId":"trk-7001","isLoggedIn":true,"hasAvailableCoupon":"true"}}""")
        run.bridge().onEvent("""{"eventName":"Track Begin Checkout","properties":{"trackingId":"trk-7001","isLoggedIn":true,"paymentTotal":2730.0,""" +
            """"productData":[{"id":1001,"quantity":1,"name":"City stroller","price":1990.0},{"id":1003,"quantity":2,"name":"Rain cover","price":390.0}]}}""")
        run.bridge().onEvent("""{"eventName":"Track Sst Viewed Page","properties":{"path":"/cart","page_title":"Shopping cart"}}""")
        run.idle(10)
        val event = backend.NotificationRoutes.trackingEvents(run.shop).last()
        assertEquals(listOf("/cart", "501"), listOf(event["path"], event["user_id"].toString()))
        val cart = run.activity
        run.navigate("https://examplemall.babyshop.example/groupbuy/1002")
        assertTrue(run.activity.javaClass.name, run.activity !is ShoppingCartActivity)
        // signed out while the page is open, the page's sign-in address opens the sign-in screen
        run.activity = cart
        UserSession.setUserId("0")
        run.navigate("https://examplemall.babyshop.example/site/login?action=cart")
        assertTrue(run.activity is LoginActivity)
    }

    /**
     * Job 25: a purchase the page reports (7001) and one left unrecorded at the last start (7002) are recorded from the
     * backend's payment data; the start's replay first loads the payments recorded before (7000), which are not reported again.
     */
    @Test
    fun purchaseRecording() = JobRun().use { run ->
        run.member("mei@example.com", "stroller-2024")
        runBlocking(Dispatchers.IO) {
            NorsaTixDatabase.getInstance().trackingPaymentDao().addPayment(TrackingPaymentEntity("7002", ""))
            PaymentRecordTask(1).execute<PaymentRecordInput, Any?>(PaymentRecordInput("7000", "TWD", 990.0))
        }
        run.launch()
        run.idle(20)
        assertTrue(run.click("menu_cart") is ShoppingCartActivity)
        run.bridge().onEvent("""{"eventName":"Track Purchase","properties":{"transactionId":"7001"}}""")
        repeat(50) { if (records<PaymentRecord>(PaymentRecordTask(0)).count { it.paymentId in setOf("7001", "7002") } < 2) run.idle(1) }
        val paid = records<PaymentRecord>(PaymentRecordTask(0)).associate { it.paymentId to it.value }
        assertEquals(listOf(2730.0, 650.0), listOf(paid["7001"], paid["7002"]))
        assertEquals(emptyList<Any>(), records<TrackingPaymentEntity>(TrackingPaymentAction(0)).filter { it.paymentId in setOf("7001", "7002") })
        assertTrue(VisitedSet.visited.contains("7000")) // the set that the purchase tracking checks
    }

    /** Job 26: the order links (as the member tab's shortcuts) open the order pages of their type; the pages' own links open in the app. */
    @Test
    fun orderList() = JobRun().use { run ->
        run.member("mei@example.com", "stroller-2024")
        assertTrue(run.orders("unpaid") is OrderListActivity)
        assertEquals("https://brightcart.shop.example/member/order/unpaid", shadowOf(run.webView()).lastLoadedUrl)
        run.orders("delivered")
        assertEquals("https://brightcart.shop.example/member/order/delivered", shadowOf(run.webView()).lastLoadedUrl)
        run.navigate("https://brightcart.shop.example/member/order/detail/9002")
        assertEquals("https://brightcart.shop.example/member/order/detail/9002", shadowOf(run.webView()).lastLoadedUrl)
        run.navigate("https://brightcart.shop.example/groupbuy/1004")
        assertTrue(run.activity.javaClass.name, run.activity !is OrderListActivity)
    }

    /** The texts of the newest dialog (a list picker's rows too). */
    private fun JobRun.dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** Picks row [index] of the newest list dialog, as a tap on it does. */
    private fun JobRun.pick(index: Int) {
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        list.performItemClick(list.getChildAt(index), index, index.toLong())
        idle(5)
    }

    /** Taps the newest dialog's button with this text. */
    private fun JobRun.dialogClick(text: String) {
        usable(find(ShadowDialog.getLatestDialog().window!!.decorView) { it is android.widget.TextView && it.text.toString() == text }!!).performClick()
        idle(5)
    }

    /** The review dialog of an order page's review address, with the order the backend gave. */
    private fun JobRun.reviewDialog(orders: Activity, id: Int): ReviewMessageDialogFragment {
        activity = orders
        navigate("https://shop.example/member/order/review/$id")
        idle(10)
        return fragments<ReviewMessageDialogFragment>().last()
    }

    /** Job 27: an order page's review address opens the review dialog with the backend's order; each item and the service are rated and sent, then kept. */
    @Test
    fun orderReview() = JobRun().use { run ->
        run.member("mei@example.com", "stroller-2024")
        val orders = run.orders("unreviewed")
        for ((id, names) in listOf(9002 to listOf("Glass bottles, 3 pack"), 9001 to listOf("City stroller", "Rain cover"))) {
            assertEquals(names, run.reviewDialog(orders, id).order.products.map { it.name })
            run.usable(run.dialogView("btn_review")).performClick()
            run.idle(10)
            run.follow()
            for (item in run.fragments<ReviewItemFragment>()) {
                run.usable(item.getBinding().checkBoxStar4).performClick()
                run.type(item.getBinding().editComment, "Sturdy, order $id")
                run.usable(item.getBinding().btnNext).performClick()
                run.idle(10)
            }
            val service = run.fragments<ReviewOrderFragment>().single()
            service.getBinding().star5.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            run.type(service.getBinding().commentEdit, "Quick delivery")
            run.usable(service.getBinding().submitButton).performClick()
            run.idle(20)
            // the coupons the item reviews earned (10 each, at most 30 an order)
            val coupon = run.app.getString(tw.com.norsatix.norsatix.R.string.thanks_for_review_get_coupon, 10 * names.size)
            assertTrue(run.dialogTexts().toString(), run.dialogTexts().contains(coupon))
            // the next load of the order has the kept reviews
            val kept = run.reviewDialog(orders, id).order
            assertEquals(listOf(5, "Quick delivery"), listOf(kept.serverRating, kept.comment))
            assertEquals(kept.products.map { listOf("4", "Sturdy, order $id") }, kept.products.map { listOf(it.review!!.rating, it.review!!.comment) })
        }
    }

    /** Job 28: an order page's refund address opens the refund form with the backend's order; each step's own checks, then the refund is sent with a bank account. */
    @Test
    fun refund() = JobRun().use { run ->
        run.member("mei@example.com", "stroller-2024")
        run.orders("delivered")
        run.navigate("https://shop.example/member/refund?refund_id=9002")
        run.idle(10)
        assertTrue(run.activity.javaClass.name, run.activity is RefundActivity)
        assertTrue(run.texts().toString(), run.texts().contains("Glass bottles, 3 pack"))
        run.click("nextStepButton")
        assertTrue(run.texts().contains(run.app.getString(tw.com.norsatix.norsatix.R.string.please_select_one_product_at_least)))
        run.click("checkBox")
        run.click("nextStepButton")
        run.idle(10)
        assertTrue(run.texts().toString(), run.texts().contains("Item price: 650"))
        run.click("nextStepButton")
        assertTrue(run.texts().contains(run.app.getString(tw.com.norsatix.norsatix.R.string.please_select_refund_reason)))
        run.click("reasonText")
        assertEquals(listOf("Damaged on arrival", "Wrong item sent", "Changed my mind"), run.dialogTexts())
        run.pick(2)
        run.click("unusedProductRadioButton")
        run.click("nextStepButton")
        run.idle(10)
        assertTrue(run.texts().toString(), run.texts().any { it.startsWith("NT$") }) // the payment row's wording
        // LINE Pay is refunded by bank transfer: the form asks for an account, below the items (scrolled to)
        run.fragments<FillUserInfoFragment>().single().binding.recyclerView.scrollToPosition(5)
        run.idle(2)
        run.type("phoneEditText", "0912345678")
        run.type("addressEditText", "5 Lane 12, Taipei")
        run.type("bankAccountEditText", "123456789012")
        run.click("submitButton")
        run.idle(5)
        // no bank chosen: the bank field's own check
        assertTrue(run.texts().toString(), run.texts().contains(run.app.getString(tw.com.norsatix.norsatix.R.string.required)))
        run.click("bankText")
        assertEquals(listOf("004 Bank of Taiwan", "700 Chunghwa Post", "822 CTBC Bank"), run.dialogTexts())
        run.pick(2)
        run.click("submitButton")
        run.idle(20)
        val refund = backend.CheckoutRoutes.refunds(run.shop, 9002).single()
        assertEquals(listOf("822", "0912345678"), listOf(refund["refund_customer_bank_code"], refund["refund_customer_mobile"]))
        assertTrue(run.dialogTexts().toString(), run.dialogTexts().contains(run.app.getString(tw.com.norsatix.norsatix.R.string.successfully_apply_for_refund)))
        // its Confirm opens the refund's page among the orders
        run.dialogClick(run.app.getString(tw.com.norsatix.norsatix.R.string.confirm))
        assertTrue(run.follow() is OrderListActivity)
        assertEquals("https://brightcart.shop.example/member/refund/detail?refund_id=9002", shadowOf(run.webView()).lastLoadedUrl)
    }

    /** Job 28 for an e-ticket order (1701, paid by card): the direction row, the ticket's state row (Next step threw ClassCastException: its layout held a plain View), then sent with no bank step. */
    @Test
    fun refundETicket() = JobRun().use { run ->
        run.member("mei@example.com", "stroller-2024")
        run.orders("delivered")
        run.navigate("https://shop.example/member/refund?refund_id=1701")
        run.idle(10)
        assertTrue(run.texts().toString(), run.texts().contains(run.app.getString(tw.com.norsatix.norsatix.R.string.e_ticket_refund_direction)))
        run.click("checkBox")
        run.click("nextStepButton")
        run.idle(10)
        run.click("reasonText")
        run.pick(2)
        run.click("nextStepButton")
        run.idle(10)
        run.click("submitButton")
        run.idle(20)
        assertEquals(1, backend.CheckoutRoutes.refunds(run.shop, 1701).size)
    }

    /** Jobs 22 and 23: the cart page's card address opens the card form; a Visa card pays payment 7001 through the 3-D Secure page. */
    @Test
    fun cardPayment() = JobRun().use { run ->
        run.member("mei@example.com", "stroller-2024")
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
