package tw.com.norsatix.norsatix.jobs

import android.app.Activity
import app.actions.LinkRouter
import app.user.UserSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.norsatix.norsatix.login.LoginActivity
import tw.com.norsatix.norsatix.mine.MgmActivity
import tw.com.norsatix.norsatix.mine.ShoppingMoneyActivity

/** Member centre jobs 36-44 run from the start against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MemberJobsTest {

    /** A member tab entry: signed out it asks for sign-in first, then opens the member's own screen. */
    private fun JobRun.entry(email: String, password: String, open: (Activity) -> Unit): List<String> {
        UserSession.setUserId("0")
        val main = activity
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
        run.launch()
        val mei = run.credit("mei@example.com", "stroller-2024")
        assertTrue(mei.containsAll(listOf("180", "Friend invited", "-50", "Used at checkout")))
        val chen = run.credit("chen@example.com", "crib-and-cot")
        assertTrue(chen.containsAll(listOf("20", "Check-in reward")))
        assertFalse(chen.contains("Friend invited"))
    }

    /** Job 41: the invite screen shows how many friends the member has invited (backend's referrals). */
    @Test
    fun inviteFriends() = JobRun().use { run ->
        run.pref("key_is_finish_onboarding", true)
        run.launch()
        val mei = run.entry("mei@example.com", "stroller-2024") { LinkRouter.openMemberCenter(it, "member tab") }
        assertTrue(run.activity is MgmActivity)
        assertTrue(mei.any { it.contains(" 7 ") })
        val chen = run.entry("chen@example.com", "crib-and-cot") { LinkRouter.openMemberCenter(it, "member tab") }
        assertFalse(chen.any { it.contains(" 7 ") })
    }
}
