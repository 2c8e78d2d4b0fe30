package tw.com.norsatix.norsatix.jobs

import app.actions.LinkRouter
import app.user.UserSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tw.com.norsatix.norsatix.login.LoginActivity
import tw.com.norsatix.norsatix.mine.ShoppingMoneyActivity

/** Member centre jobs 36-44 run from the start against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class MemberJobsTest {

    /** The member tab's credit entry: signed out it asks for sign-in first, then shows the member's credit screen. */
    private fun JobRun.credit(email: String, password: String): List<String> {
        UserSession.setUserId("0")
        val main = activity
        LinkRouter.openShoppingMoney(main, "member tab")
        assertTrue(follow() is LoginActivity)
        type("emailEdit", email)
        type("passwordEdit", password)
        click("emailLoginButton")
        idle(20)
        activity = main
        LinkRouter.openShoppingMoney(main, "member tab")
        assertTrue(follow() is ShoppingMoneyActivity)
        idle()
        return texts()
    }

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
}
