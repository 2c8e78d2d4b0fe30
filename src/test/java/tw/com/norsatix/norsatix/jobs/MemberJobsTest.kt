package tw.com.norsatix.norsatix.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import app.actions.LinkRouter
import app.auth.TokenManager
import app.auth4.OAuthToken
import app.event.EventFlows
import kotlinx.coroutines.flow.MutableSharedFlow
import app.user.UserSession
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.norsatix.norsatix.ec.user_terms.UserTermsActivity
import tw.com.norsatix.norsatix.login.LoginActivity
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.launch.LaunchActivity
import tw.com.norsatix.norsatix.main.MainActivity
import tw.com.norsatix.norsatix.mine.BabyEditActivity
import tw.com.norsatix.norsatix.mine.MgmActivity
import tw.com.norsatix.norsatix.mine.MineEditActivity
import tw.com.norsatix.norsatix.mycoupon.CouponsActivity
import tw.com.norsatix.norsatix.mine.ShoppingMoneyActivity
import tw.com.norsatix.norsatix.view.LoadingErrorView

/** Member centre jobs 36-44 run from the start against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MemberJobsTest {

    /** A member tab entry: signed out it asks for sign-in first, then opens the member's own screen. */
    private fun JobRun.entry(email: String, password: String, open: (Activity) -> Unit): List<String> {
        UserSession.setUserId("0")
        val main = startMain()
        open(main)
        assertTrue(follow() is LoginActivity)
        type("emailEdit", email)
        type("passwordEdit", password)
        click("emailLoginButton")
        idle(20)
        activity = main
        open(main)
        follow()
        idle()
        return texts()
    }

    private fun JobRun.credit(email: String, password: String) = entry(email, password) {
        LinkRouter.openShoppingMoney(it, "member tab")
    }.also { assertTrue(activity is ShoppingMoneyActivity) }

    /** Job 40: the shopping-credit screen shows the signed-in member's own total and history. */
    @Test
    fun shoppingCredit() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        val mei = run.credit("mei@example.com", "stroller-2024")
        assertTrue(mei.containsAll(listOf("180", "Friend invited", "-50", "Used at checkout")))
        val chen = run.credit("chen@example.com", "crib-and-cot")
        assertTrue(chen.containsAll(listOf("20", "Check-in reward")))
        assertFalse(chen.contains("Friend invited"))
    }

    /** Job 41: the invite screen shows how many friends the member has invited (backend's referrals); its button, not its start, shares the member's code. */
    @Test
    fun inviteFriends() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        val mei = run.entry("mei@example.com", "stroller-2024") { LinkRouter.openMemberCenter(it, "member tab") }
        assertTrue(run.activity is MgmActivity)
        assertTrue(mei.any { it.contains(" 7 ") })
        assertNull(((run.activity as MgmActivity).getViewModel().`mgmRewardFlow$delegate`.value as LiveData<*>).value)
        run.usable(run.view("inviteFriendButton")).performClick().also { run.idle(20) }
        assertTrue(shadowOf(run.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("MEI501"))
        val chen = run.entry("chen@example.com", "crib-and-cot") { LinkRouter.openMemberCenter(it, "member tab") }
        assertFalse(chen.any { it.contains(" 7 ") })
    }

    /** Job 41: with the shop out of reach, the invite screen shows that its list failed to load, not loading on. */
    @Test
    fun inviteFriendsShowsAFailedLoad() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.memberTab("mei@example.com", "stroller-2024")
        run.shop.stop()
        assertTrue(run.click("layout_mgm_invite") is MgmActivity)
        run.idle(20)
        assertTrue(run.texts().toString(), run.find(run.activity.window.decorView) { it is LoadingErrorView } != null)
    }

    /** Signs in from the member tab's header (signed out it opens the sign-in screen), then opens the tab again. */
    private fun JobRun.memberTab(email: String, password: String): List<String> {
        UserSession.setUserId("0")
        startMain()
        tab(5)
        assertTrue(click("layout_bg_login") is LoginActivity)
        type("emailEdit", email)
        type("passwordEdit", password)
        click("emailLoginButton")
        idle(20)
        return reopenMemberTab()
    }

    private fun JobRun.reopenMemberTab(): List<String> {
        startMain()
        tab(5)
        idle(30)
        return texts()
    }

    /**
     * The start's main screen. EventFlows replays the events of earlier tests in this process (tab switches, links),
     * so the screens those start are left unopened.
     */
    private fun JobRun.startMain(): Activity {
        val start = Robolectric.buildActivity(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java)).setup().get()
        idle()
        activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        idle()
        while (shadowOf(activity).nextStartedActivity != null || shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        return activity
    }

    /** The screens this test opened; each ends with it, so none observes the next test's events. */
    private val opened = mutableListOf<Activity>()

    @Before
    fun recordScreens() = RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, state: Bundle?) { opened += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })

    /** The app's statics outlive a test: the next one starts signed out, without this member's tokens. */
    @After
    fun signOut() {
        opened.filter { !it.isDestroyed }.forEach { done ->
            runCatching { InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(done); callActivityOnStop(done); callActivityOnDestroy(done) } }
        }
        UserSession.setUserId("0")
        TokenManager.saveOAuthToken(OAuthToken.EMPTY)
        // EventFlows replays its last events to a new collector: the member tab's page switches would reach the next test
        (EventFlows::class.java.getDeclaredField("eventFlow").apply { isAccessible = true }.get(EventFlows) as MutableSharedFlow<*>).resetReplayCache()
    }

    /** Job 36: the member tab shows the signed-in member's syllabus; the baby edit button opens the profile editor. */
    @Test
    fun memberCentre() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        val mei = run.memberTab("mei@example.com", "stroller-2024")
        assertTrue(mei.containsAll(listOf("Mei", "String member id: 501", "Coupon amount: 2", "+80")))
        assertTrue(run.click("baby_edit_button") is MineEditActivity)
        assertTrue(run.texts().contains("Xiao Bao"))
        val chen = run.memberTab("chen@example.com", "crib-and-cot")
        assertTrue(chen.containsAll(listOf("Wei", "String member id: 502", "Coupon amount: 1")))
        assertFalse(chen.contains("Mei"))
    }

    /** Job 37: the header opens the profile editor; a new nickname is saved and shows on the tab's next load. */
    @Test
    fun editProfile() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.memberTab("mei@example.com", "stroller-2024")
        assertTrue(run.click("layout_bg_login") is MineEditActivity)
        run.type("et_name", "Mei Lin")
        run.click("saveButton")
        run.idle()
        assertTrue(run.activity.isFinishing)
        assertTrue(run.reopenMemberTab().contains("Mei Lin"))
    }

    /** Job 38: a baby form without a birthday shows its check; with the picked birthday the baby is added. */
    @Test
    fun babyProfile() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        assertTrue(run.memberTab("chen@example.com", "crib-and-cot").contains("Immediately write"))
        assertTrue(run.click("layout_write_baby_birthday") is BabyEditActivity)
        run.type("babyNameEdit", "Bao Bao")
        run.click("finishButton")
        val check = run.activity.getString(R.string.baby_birthday_required)
        assertTrue(run.texts().contains(check))
        run.click("babyBirthdayEdit")
        val picker = run.fragments<MaterialDatePicker<*>>().single()
        run.usable(picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button)).performClick()
        run.idle(2)
        assertFalse(run.texts().contains(check))
        run.click("finishButton")
        run.idle()
        assertTrue(run.activity.isFinishing)
        assertTrue(run.reopenMemberTab().any { it.contains("have baby: 1") })
    }

    /** Job 38: a baby opened from the profile editor is renamed, then deleted after the confirm dialog; each shows on the next load. */
    @Test
    fun babyEditAndDelete() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.memberTab("mei@example.com", "stroller-2024")
        run.click("baby_edit_button")
        run.usable((run.view("babyContainer") as ViewGroup).getChildAt(0)).performClick()
        assertTrue(run.follow() is BabyEditActivity)
        run.type("babyNameEdit", "Xiao Long")
        run.click("finishButton")
        assertTrue(run.activity.isFinishing)
        run.reopenMemberTab()
        run.click("baby_edit_button")
        assertTrue(run.texts().contains("Xiao Long") && !run.texts().contains("Xiao Bao"))
        run.usable((run.view("babyContainer") as ViewGroup).getChildAt(0)).performClick()
        run.follow()
        (run.view("toolbar") as androidx.appcompat.widget.Toolbar).menu.performIdentifierAction(R.id.menu_delete, 0)
        run.idle()
        val dialog = run.fragments<app.ui.dialog.BaseAlertDialog>().single()
        run.usable(dialog.requireView().findViewById<View>(R.id.positiveButton)).performClick()
        run.idle(20)
        assertTrue(run.activity.isFinishing)
        val noBaby = run.activity.getString(R.string.baby_state_no_baby)
        assertTrue(run.reopenMemberTab().any { it.endsWith(noBaby) })
    }

    /** Job 39: the coupon page lists the member's usable coupons and, apart, those expired within 7 days. */
    @Test
    fun coupons() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.memberTab("mei@example.com", "stroller-2024")
        assertTrue(run.click("layout_my_discount_coupon") is CouponsActivity)
        val mei = run.couponTexts()
        assertTrue(mei.containsAll(listOf("Usable (2)", "Stroller week NT\$200 off", "Expired (1)", "Diaper club NT\$80 off")))
        run.memberTab("chen@example.com", "crib-and-cot")
        run.click("layout_my_discount_coupon")
        val chen = run.couponTexts()
        assertTrue(chen.containsAll(listOf("Usable (1)", "Crib month NT\$300 off")))
        assertFalse(chen.any { it.startsWith("Expired") })
    }

    /** Job 42: the follow list (tab 2) shows the member's follows; a follow from a group buy's page shows on its next load, an unfollow goes. */
    @Test
    fun followList() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.memberTab("mei@example.com", "stroller-2024")
        run.tab(2)
        run.idle()
        assertTrue(run.texts().contains("Travel system"))
        run.memberTab("chen@example.com", "crib-and-cot")
        run.tab(2)
        run.idle()
        assertFalse(run.texts().contains("Travel system"))
        for (following in listOf(true, false)) {
            run.launch("https://shop.example/groupbuy/1002")
            run.idle(20)
            run.click("wishButton")
            run.idle(20)
            run.reopenMemberTab()
            run.tab(2)
            run.idle(20)
            assertEquals(run.texts().toString(), following, run.texts().contains("Travel system"))
        }
    }

    /** Job 42: a market product's wish button follows the product (sent as its option's id) and unfollows it; the button shows which, and the follow list its row. */
    @Test
    fun marketProductWishButtonFollows() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.memberTab("mei@example.com", "stroller-2024")
        for (following in listOf(true, false)) {
            run.launch("https://shop.example/market/1004")
            run.idle(20)
            run.click("wishButton")
            run.idle(20)
            assertEquals(following, (run.view("actionView") as tw.com.norsatix.norsatix.view.EcActionView).subscribing)
            run.reopenMemberTab()
            run.tab(2)
            run.idle(20)
            assertEquals(run.texts().toString(), following, run.texts().contains("Glass bottles, 3 pack"))
            if (following) assertTrue(run.texts().toString(), "\$780" in run.texts()) // the struck-through old price
        }
    }

    /** Job 43: a group buy and a market product the member opened are listed in the browsing history with their current prices. */
    @Test
    fun browsingHistory() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.memberTab("mei@example.com", "stroller-2024")
        run.launch("https://shop.example/groupbuy/1001")
        run.idle()
        run.launch("https://shop.example/market/1004").also { run.idle() }
        run.reopenMemberTab()
        run.click("browsingHistoryButton")
        run.idle(20)
        assertTrue(run.texts().toString(), run.texts().containsAll(listOf("City stroller", "\$1,990", "Glass bottles, 3 pack", "\$650")))
    }

    /** Job 44: the terms screen loads the terms and privacy pages; the support links address the shop's service. */
    @Test
    fun termsAndSupport() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.memberTab("mei@example.com", "stroller-2024")
        val main = run.activity
        run.click("faqButton")
        assertTrue(run.activity.javaClass.name, run.activity != main)
        run.activity = main
        run.usable(run.view("layout_service_email")).performClick()
        run.idle()
        val mail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("service@shop.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!, mail.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(" 501"))
        assertTrue(run.click("userTermsButton") is UserTermsActivity)
        assertEquals("https://shop.example/terms", shadowOf(run.find<WebView>()).lastLoadedUrl)
    }

    /** The coupon page's texts, its list scrolled through to the end. */
    private fun JobRun.couponTexts(): List<String> {
        idle()
        val list = view("recyclerView") as RecyclerView
        return (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); idle(1); texts() }.distinct()
    }

    private inline fun <reified T : View> JobRun.find(): T = allViews(activity.window.decorView).filterIsInstance<T>().first { it.isShown }

    private fun allViews(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
