package tw.com.norsatix.norsatix.jobs

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.auth.TokenManager
import app.auth4.OAuthToken
import app.user.UserSession
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.login.LoginActivity

/** Account jobs 29-35 run from the start against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /** Job 29: the e-mail sign-in from onboarding, then from the member tab, closes the sign-in screen; the member
     * tab then shows the member's nickname. */
    @Test
    fun emailSignIn() = JobRun().use { run ->
        run.signIn("mei@example.com", "stroller-2024")
        run.tab(5)
        run.idle(20)
        assertTrue(run.texts().toString(), "Mei" in run.texts())
        UserSession.setUserId("0")
        run.launch()
        val main = run.tab(5)
        run.click("loginButton")
        run.type("emailEdit", "chen@example.com")
        run.type("passwordEdit", "crib-and-cot")
        val login = run.click("emailLoginButton")
        run.idle(20)
        assertTrue(login.isFinishing)
        run.activity = main
        run.idle(20)
        assertTrue(run.texts().toString(), "Wei" in run.texts())
    }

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

    /** Job 30: the sign-in screen's Facebook and Google buttons; each service hands the app's callback a token for an
     * identity of account-data.json, the backend signs the new account in (the member tab shows its name). Mei's e-mail
     * already has an account: the merge dialog, its mail's link links them, and the next Facebook sign-in is Mei's. */
    @Test
    @Config(shadows = [GraphAnswer::class])
    fun facebookAndGoogleSignIn() = JobRun().use { run ->
        fun signInWith(button: String, token: String, email: String): Activity {
            UserSession.setUserId("0")
            run.pref("key_is_finish_onboarding", true)
            run.launch()
            val main = run.tab(5)
            val login = run.click("loginButton")
            if (runCatching { run.view(button) }.isFailure) run.usable(run.view("otherLoginButton")).performClick() // the last one used shows alone
            run.usable(run.view(button)).performClick()
            run.idle(5)
            val asked = shadowOf(login).nextStartedActivityForResult.intent
            shadowOf(login).nextStartedActivity // the service's own screen is not opened: its answer is handed back below
            val answer = Intent()
            if (button == "facebookLoginButton") {
                val request = asked.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")
                GraphAnswer.email = email
                answer.putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request,
                    AccessToken(token, request!!.applicationId, email, listOf("email"), null, null, null, null, null, null)))
            } else {
                answer.putExtra("googleSignInAccount", GoogleSignInAccount.zab(JSONObject(mapOf("id" to email, "email" to email,
                    "serverAuthCode" to token, "obfuscatedIdentifier" to email, "expirationTime" to 4102444800000L, "grantedScopes" to listOf("email"))).toString()))
            }
            shadowOf(login).receiveResult(asked, Activity.RESULT_OK, answer)
            run.idle(20)
            run.activity = main
            run.idle(20)
            return login
        }
        for ((button, token, email, name) in listOf(Quad("facebookLoginButton", "fb-token-lin", "lin@example.com", "Lin Hsu"),
                Quad("googleLoginButton", "google-code-wang", "wang@example.com", "Wang Yu"))) {
            assertTrue(signInWith(button, token, email).isFinishing)
            assertTrue(run.texts().toString(), name in run.texts())
        }
        val login = signInWith("facebookLoginButton", "fb-token-mei", "mei@example.com")
        assertTrue(!login.isFinishing && ShadowDialog.getLatestDialog().isShowing)
        run.usable(ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.confirmButton)) // the merge dialog's confirm reads
        run.launch("https://shop.example/auth/merge-account?once_token=merge-501")
        run.idle(20)
        assertTrue(signInWith("facebookLoginButton", "fb-token-mei", "mei@example.com").isFinishing)
        assertTrue(run.texts().toString(), "Mei" in run.texts())
    }

    private data class Quad(val button: String, val token: String, val email: String, val name: String)

    /** The Graph API's answer to the profile request that a Facebook sign-in makes (the service is not rebuilt). */
    @Implements(GraphRequest::class)
    class GraphAnswer {
        @field:RealObject
        lateinit var request: GraphRequest

        @Implementation
        fun executeAsync(): GraphRequestAsyncTask? {
            request.callback?.onCompleted(GraphResponse(request, null, "", JSONObject().put("id", email).put("email", email)))
            return null
        }

        companion object {
            var email = ""
        }
    }

    /** From a fresh install's start, the sign-in screen's register item signs up lin@example.com. */
    private fun signUpLin(run: JobRun) {
        UserSession.setUserId("0")
        run.launch()
        run.click("emailLoginButton")
        run.click("menu_register")
        run.type("emailEdit", "lin@example.com")
        run.type("passwordEdit", "lullaby-77")
        run.type("verifyPasswordEdit", "lullaby-77")
        run.type("nickNameEdit", "Lin")
        run.click("registerButton")
        run.idle(20)
    }

    /** Job 31: a sign-up from the sign-in screen; the mail's link verifies the e-mail and signs the new member in. */
    @Test
    fun signUpAndVerify() = JobRun().use { run ->
        signUpLin(run)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        run.launch("https://shop.example/auth/verify-email?once_token=verify-503&action=signup")
        run.idle(20)
        assertEquals("Lin", UserSession.userName)
        assertTrue(UserSession.isLoggedIn())
    }

    /** Job 32: a reset mail for an unknown e-mail shows the backend's refusal; for a member's, the sent-mail dialog. */
    @Test
    fun resetForgottenPassword() = JobRun().use { run ->
        UserSession.setUserId("0")
        run.launch()
        run.click("emailLoginButton")
        run.click("forgetPasswordButton")
        run.type("emailEdit", "nobody@example.com")
        run.click("sendVerifyEmailButton")
        run.idle(10)
        assertEquals("No account signs in with this e-mail", ShadowToast.getTextOfLatestToast())
        run.type("emailEdit", "mei@example.com")
        run.click("sendVerifyEmailButton")
        run.idle(10)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(run.app.getString(R.string.forget_password_mail_sent), (dialog.findViewById<android.widget.TextView>(R.id.messageText)).text)
    }

    /** Job 33: a saved sign-in within a day of its expiry is renewed before the first member call; one the backend
     * answers AUTH_100023 is renewed and the call sent again; the member stays signed in (sessions: account-data.json). */
    @Test
    fun staySignedIn() = JobRun().use { run ->
        val inADay = System.currentTimeMillis() / 1000 + 3600
        for ((id, saved, expiresAt) in listOf(Triple("501", "saved-mei", inADay), Triple("502", "saved-chen", 4102444800L))) {
            UserSession.setUserId(id)
            TokenManager.saveOAuthToken(OAuthToken("$saved-access", "$saved-access", "$saved-refresh", expiresAt))
            run.pref("key_is_finish_onboarding", true)
            run.launch()
            run.idle(20)
            assertNotEquals("$saved-access", TokenManager.accessToken)
            assertTrue(UserSession.isLoggedIn())
        }
    }

    /** Job 33: a saved sign-in whose renewal the backend refuses asks to sign in again; the button starts the app again. */
    @Test
    fun refusedRenewalAsksToSignInAgain() = JobRun().use { run ->
        UserSession.setUserId("501")
        TokenManager.saveOAuthToken(OAuthToken("lost-access", "lost-access", "lost-refresh", System.currentTimeMillis() / 1000 + 3600))
        run.pref("key_is_finish_onboarding", true)
        run.launch()
        run.idle(20)
        val button = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tv_popup_btn) }.last()
        assertEquals(run.app.getString(R.string.login_again_button), button.text.toString())
        val opened = run.opened.size
        run.click(button)
        assertTrue(run.opened.drop(opened).any { it is tw.com.norsatix.norsatix.launch.LaunchActivity })
        run.idle(20)
        run.opened.filterNot { it.isDestroyed }.forEach(run::end)
    }

    /** Job 34: log out from the member tab: the tab is signed out again and the tokens are cleared. */
    @Test
    fun logOut() = JobRun().use { run ->
        run.signIn("mei@example.com", "stroller-2024")
        run.tab(5)
        run.idle(10)
        run.click("loginButton")
        run.idle(20)
        assertTrue(UserSession.isLoggedOut())
        assertEquals("", TokenManager.accessToken)
        assertEquals("Login", (run.view("loginButton") as TextView).text.toString())
    }

    /** Job 34: log out clears the member's unread count that the notification tab's badge shows (it kept the old count). */
    @Test
    fun logOutClearsTheUnreadCount() = JobRun().use { run ->
        run.signIn("mei@example.com", "stroller-2024")
        run.tab(4)
        run.idle(10)
        assertTrue(UserSession.unreadCount > 0)
        run.tab(5)
        run.idle(10)
        run.click("loginButton")
        run.idle(20)
        assertEquals(0, UserSession.unreadCount)
    }

    /** Job 35: a new member deletes the account (member tab, edit profile, deletion); it can no longer sign in. */
    @Test
    fun deleteAccount() = JobRun().use { run ->
        signUpLin(run)
        run.launch("https://shop.example/auth/verify-email?once_token=verify-503&action=signup")
        run.idle(20)
        run.pref("key_is_finish_onboarding", true)
        run.launch()
        run.tab(5)
        run.idle(10)
        run.click("layout_bg_login")
        run.click("menu_account_deletion")
        run.idle(10)
        run.click("checkBox")
        run.click("actionButton")
        run.idle(10)
        run.click("deleteAccountButton")
        run.idle(20)
        assertTrue(UserSession.isLoggedOut())
        assertTrue(runCatching { run.signIn("lin@example.com", "lullaby-77") }.isFailure)
        assertEquals("E-mail or password is wrong", ShadowToast.getTextOfLatestToast())
    }
}
