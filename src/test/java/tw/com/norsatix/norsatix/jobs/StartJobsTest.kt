package tw.com.norsatix.norsatix.jobs

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.auth.TokenManager
import app.auth4.OAuthToken
import app.dialog2.GetDiscountNewbornsDialog
import app.dialog2.RateAppDialog
import app.dialog2.UpgradeAvailableDialog
import app.queue.OneShotValue
import app.user.UserSession
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity
import tw.com.norsatix.norsatix.ec.web.NewWebViewActivity
import tw.com.norsatix.norsatix.forceupdate.ForceUpdateActivity
import tw.com.norsatix.norsatix.login.LoginActivity
import tw.com.norsatix.norsatix.main.MainActivity
import tw.com.norsatix.norsatix.oobe.OnboardingActivity
import tw.com.norsatix.norsatix.payment.PaymentStatusActivity

/**
 * Start-up and shell (jobs 1-6), each run from LaunchActivity against the stand-in backend: the first launch,
 * onboarding's Skip, the six tabs, links, the force-update reply, and the faults on the way.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    private fun prefs(run: JobRun) = run.app.getSharedPreferences("tw.com.norsatix.norsatix.SharedPreferences", Context.MODE_PRIVATE)

    /** Jobs 1 and 2: a fresh install opens onboarding; Skip stores the finished flag and opens the main screen, which registers the device. */
    @Test
    fun freshLaunchOnboardingSkipReachesMain() = JobRun().use { run ->
        assertEquals(OnboardingActivity::class.java, run.launch().javaClass)
        assertEquals(MainActivity::class.java, run.click("skipButton").javaClass)
        assertTrue(prefs(run).getBoolean("key_is_finish_onboarding", false))
        run.idle(20)
        // The device registration's answer is read as taken: its report time is stored.
        assertTrue(prefs(run).getLong("fcm_token_last_report_time", 0L) > 0L)
    }

    /** Job 2: onboarding's age promotion (the flag OnboardingNavigator hands the main screen) shows the coupon dialog's title, message and button. */
    @Test
    fun agePromotionShowsCouponDialog() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        val main = run.open(Intent(run.app, MainActivity::class.java).putExtra("key_onboarding_age_promotion_success", true)) as MainActivity
        try {
            val binding = main.supportFragmentManager.fragments.filterIsInstance<GetDiscountNewbornsDialog>().single().getBinding()
            assertEquals(main.getString(R.string.title_get_coupon), run.usable(binding.tvTitle).text.toString())
            assertEquals(main.getString(R.string.desc_get_coupon), run.usable(binding.tvDesc).text.toString())
            assertEquals(main.getString(R.string.btn_understand), run.usable(binding.tvButton).text.toString())
        } finally {
            run.end(main)
        }
    }

    private fun badge(tabs: TabLayout, index: Int) = tabs.getTabAt(index)!!.customView!!.findViewById<TextView>(R.id.tabBadgeText).text.toString()

    /** Job 3: signed in (a saved session), the six tabs open in turn under the unread and profile badges. */
    @Test
    fun sixTabsOpenWithBadges() = JobRun().use { run ->
        UserSession.setUserId("501")
        TokenManager.saveOAuthToken(OAuthToken("saved-mei-access", "saved-mei-access", "saved-mei-refresh", System.currentTimeMillis() / 1000 + 3600))
        run.pref("key_is_finish_onboarding", true)
        val main = run.launch()
        try {
            val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
            // The unseen notifications (1 discount, 1 order, 1 Q&A, 1 for you) and the member's highlighted profile badges.
            repeat(100) { if (badge(tabs, 4).isEmpty()) run.idle(1) }
            assertEquals("4", badge(tabs, 4))
            assertEquals("2", badge(tabs, 5))
            // The shopping tab shows its mall page; the member tab is the signed-in member's.
            val content = mapOf(0 to "New group buys in Baby", 5 to "Logout")
            for (index in 0..5) {
                assertEquals(main, run.tab(index))
                assertEquals(index, tabs.selectedTabPosition)
                val text = content[index] ?: continue
                repeat(100) { if (text !in run.texts()) run.idle(1) }
                assertTrue(run.texts().toString(), text in run.texts())
            }
        } finally {
            run.end(main)
            UserSession.setUserId("0")
            TokenManager.saveOAuthToken(OAuthToken.EMPTY)
        }
    }

    /** Job 3's sign-in gate: signed out, the wish-list and notification tabs ask for sign-in and the main screen stays on its tab. */
    @Test
    fun signedOutGatedTabsAskForSignIn() = JobRun().use { run ->
        UserSession.setUserId("0")
        run.pref("key_is_finish_onboarding", true)
        val main = run.launch()
        try {
            val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
            for (index in 0..5) {
                tabs.getTabAt(index)!!.select()
                run.idle()
                val started = shadowOf(main).nextStartedActivity ?: shadowOf(run.app as Application).nextStartedActivity
                if (index == 2 || index == 4) {
                    assertEquals(LoginActivity::class.java.name, started.component!!.className)
                    assertEquals(index - 1, tabs.selectedTabPosition)
                } else {
                    assertEquals(index, tabs.selectedTabPosition)
                }
            }
        } finally {
            run.end(main)
        }
    }

    /** Job 4: an app older than the shop's oldest served version gets error code 1001 and the force-update screen. */
    @Test
    fun errorCode1001OpensForceUpdate() = JobRun().use { run ->
        System.setProperty("shop.min.app.version", "99.0")
        try {
            run.pref("key_is_finish_onboarding", true)
            run.launch()
            run.idle(20)
            val screen = run.follow()
            assertEquals(ForceUpdateActivity::class.java, screen.javaClass)
            assertTrue(run.texts().any { it.contains("no longer supported") })
        } finally {
            System.clearProperty("shop.min.app.version")
        }
    }

    /** Job 4's suggested update: the newer version's message, handed to the main screen as HomeRefreshTask hands the remote settings' answer, shows with Update; Later closes it. */
    @Test
    fun suggestedUpdateDialogShowsTheMessage() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        val main = run.launch() as MainActivity
        try {
            @Suppress("UNCHECKED_CAST")
            (main.getMainViewModel().cdpUnitTypeState.value as MutableLiveData<OneShotValue<String>>).value = OneShotValue("Version 9.9<br/>Faster checkout")
            run.idle()
            val dialog = main.supportFragmentManager.fragments.filterIsInstance<UpgradeAvailableDialog>().single()
            assertEquals("Version 9.9\nFaster checkout", run.usable(dialog.getBinding().description).text.toString())
            run.usable(dialog.getBinding().update)
            run.usable(dialog.getBinding().useOldVersion).performClick()
            run.idle()
            assertTrue(main.supportFragmentManager.fragments.none { it is UpgradeAvailableDialog })
        } finally {
            run.end(main)
        }
    }

    /** Job 5: after a payment, "my orders" asks for a rating first; its close picture closes it; rating (asked again after the next payment) opens the store page and is remembered. */
    @Test
    fun rateAppPromptAfterPayment() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        var status = run.launch("https://shop.example/payment-success/line-pay/123") as FragmentActivity
        assertEquals(PaymentStatusActivity::class.java, status.javaClass)
        fun prompt() = run.click("actionButton").let { status.supportFragmentManager.fragments.filterIsInstance<RateAppDialog>().single() }
        run.usable(prompt().requireView().findViewById<android.view.View>(R.id.btn_close)).performClick().also { run.idle() }
        assertTrue(status.supportFragmentManager.fragments.none { it is RateAppDialog })
        status = run.launch("https://shop.example/payment-success/line-pay/123") as FragmentActivity
        run.usable(prompt().getBinding().tvRateNorsatix).performClick()
        val store = shadowOf(status).nextStartedActivity ?: shadowOf(run.app as Application).nextStartedActivity
        assertEquals("http://play.google.com/store/apps/details?id=tw.com.norsatix.norsatix", store.dataString)
        assertTrue(prefs(run).getLong("keyLastVisitTGooglePlayime", 0L) > 0L)
    }

    /** Jobs 1 and 6: a link and a push's extras open their screens through LinkRouter; a bare /auth link names no screen and opens as a web page. */
    @Test
    fun linksOpenTheirScreens() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        assertEquals(MarketProdInfoActivity::class.java, run.launch("https://shop.example/market/1001").javaClass)
        assertEquals(NewWebViewActivity::class.java, run.launch(extras = mapOf("url" to "https://shop.example/auth", "notificationId" to "7")).javaClass)
    }
}
