package tw.com.norsatix.norsatix.jobs

import app.user.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.login.LoginActivity

/** Account jobs 29-35 run from the start against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /** Job 29's checks: a wrong password shows the backend's message, an empty e-mail the form's own. */
    @Test
    fun emailSignInRefused() = JobRun().use { run ->
        UserSession.setUserId("0")
        run.launch()
        assertTrue(run.click("emailLoginButton") is LoginActivity)
        run.type("emailEdit", "mei@example.com")
        run.type("passwordEdit", "wrong-password")
        run.click("emailLoginButton")
        run.idle(20)
        assertEquals("E-mail or password is wrong", ShadowToast.getTextOfLatestToast())
        run.type("emailEdit", "")
        run.click("emailLoginButton")
        assertEquals(run.app.getString(R.string.login_input_email_format_error), ShadowToast.getTextOfLatestToast())
        assertTrue(UserSession.isLoggedOut())
    }
}
