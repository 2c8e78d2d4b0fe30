package tw.com.norsatix.norsatix.jobs

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.dialog2.RateAppDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity
import tw.com.norsatix.norsatix.ec.web.NewWebViewActivity
import tw.com.norsatix.norsatix.forceupdate.ForceUpdateActivity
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

    /** Job 5: after a payment, "my orders" asks for a rating first; rating opens the store page and is remembered. */
    @Test
    fun rateAppPromptAfterPayment() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        val status = run.launch("https://shop.example/payment-success/line-pay/123") as FragmentActivity
        assertEquals(PaymentStatusActivity::class.java, status.javaClass)
        run.click("actionButton")
        val dialog = status.supportFragmentManager.fragments.filterIsInstance<RateAppDialog>().single()
        dialog.getBinding().tvRateNorsatix.performClick()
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
