package tw.com.norsatix.norsatix.util.login

import android.content.Intent

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.user.LoginResultBy3Party

/**
 * Manager for Google login
 */
object GoogleLoginManager {

    /**
     * Built once from the application context on first use. Besides the email, OpenID and profile
     * scopes, it asks for a server auth code tied to the server client ID resource.
     */
    private val googleSignInClientLazy = lazy {
        val context = NorsaTixApp.instance
        val serverClientId = context.getString(R.string.google_server_client_id)
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestScopes(Scope(Scopes.EMAIL), Scope(Scopes.OPEN_ID), Scope(Scopes.PROFILE))
            .requestId()
            .requestServerAuthCode(serverClientId)
            .build()
        GoogleSignIn.getClient(context, options)
    }
    private val googleSignInClient: GoogleSignInClient get() = googleSignInClientLazy.value

    // When login success, the result will publish to this channel.
    private val loginResultChannel: BroadcastChannel<LoginResultBy3Party> = BroadcastChannel(Channel.BUFFERED)
    // When login error occur, the error will publish to this channel.
    private val errorChannel: BroadcastChannel<ApiException> = BroadcastChannel(Channel.BUFFERED)

    /**
     * Get the intent used to create a Google Sign in window
     * @return Intent of Google Sign in
     */
    fun getSignInIntent(): Intent {
        return googleSignInClient.signInIntent
    }

    /**
     * Logout the Google account
     */
    fun signOut() {
        googleSignInClient.signOut()
    }

    /**
     * Process the data of login result
     * @param data intent when getting login result
     */
    fun handleSignInResult(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)

        try {
            // getResult rethrows a failed task's ApiException, which the catch below publishes to
            // the error channel.
            val result = task.getResult(ApiException::class.java)
            // An account without a server auth code publishes nothing on either channel.
            result?.serverAuthCode?.run {
                // The server auth code, not an ID token, is published together with the email.
                loginResultChannel.trySend(LoginResultBy3Party(result.email!!, this))
            }
        } catch (e: ApiException) {
            // Sign in failed, then post the exception to the error channel
            e.printStackTrace()
            errorChannel.trySend(e)
        }
    }

    /**
     * Get the thrown login errors of Google
     */
    fun getLoginErrors(): ReceiveChannel<ApiException> {
        // Each call opens a new subscription that gets only errors offered after it opens; it
        // stays open until cancelled.
        return errorChannel.openSubscription()
    }

    /**
     * Get login result of Google, and publish result when login success
     */
    fun getLoginResults(): ReceiveChannel<LoginResultBy3Party> {
        // Each call opens a new subscription that gets only results offered after it opens; it
        // stays open until cancelled.
        return loginResultChannel.openSubscription()
    }
}
