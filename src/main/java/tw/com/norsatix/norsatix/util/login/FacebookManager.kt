/*
 * Drives a Facebook login and turns its outcome into coroutine channel events. onActivityResult
 * passes the login activity's result to a callback manager, which registers the login callback
 * when it is first created. A successful login starts a profile request for the email field, and
 * its reply, or any cancel or error, is sent to one of two broadcast channels. Callers receive
 * these by subscribing through the two getters.
 */
package tw.com.norsatix.norsatix.util.login

import android.content.Intent
import android.os.Bundle

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import tw.com.norsatix.norsatix.data.user.LoginResultBy3Party
import tw.com.norsatix.norsatix.extension.empty

/**
 * Manager for Facebook login
 */
object FacebookManager {

    private val facebookLoginManagerLazy = lazy { LoginManager.getInstance() }
    /**
     * Creating the callback manager also registers the login callback, so this happens once, on
     * the first call to onActivityResult.
     */
    private val callbackManagerLazy = lazy { CallbackManager.Factory.create().also { facebookLoginManager.registerCallback(it, facebookLoginCallback) } }

    private val facebookLoginManager get() = facebookLoginManagerLazy.value
    private val callbackManager get() = callbackManagerLazy.value

    private val facebookLoginCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            val token = result.accessToken
            // With a null token nothing is sent to either channel, so subscribers get no event for
            // this login.
            if (token != null) {
                GlobalScope.launch(Dispatchers.IO) {
                    val request = GraphRequest.newMeRequest(token) { jsonObject, response ->
                        // Callback of the profile request after login success
                        if (jsonObject == null) {
                            // Falls back to a generic exception when the response carries none, so
                            // a failed profile request still reaches error subscribers.
                            errorChannel.trySend(response?.error?.exception ?: FacebookException("Profile request failed."))
                            return@newMeRequest
                        }
                        val email = jsonObject.optString("email") ?: String.empty()
                        // The token is read from the current access token rather than the login
                        // result, and the !! throws if none is set.
                        val accessToken = AccessToken.getCurrentAccessToken()!!.token
                        // trySend never suspends; if the buffer cannot take the result, it is
                        // dropped.
                        loginResultChannel.trySend(LoginResultBy3Party(email, accessToken))
                    }
                    request.parameters = Bundle().apply {
                        putString("fields", "email")
                    }
                    // The lambda above runs later, when the profile reply arrives.
                    request.executeAsync()
                }
            }
        }

        override fun onCancel() {
            // A cancelled login is reported as an error event.
            errorChannel.trySend(Exception("User cancel login."))
        }

        override fun onError(error: FacebookException) {
            errorChannel.trySend(error)
        }
    }

    // When login success, the result will publish to this channel.
    private val loginResultChannel: BroadcastChannel<LoginResultBy3Party> = BroadcastChannel(Channel.BUFFERED)
    // When login error occur, the error will publish to this channel.
    private val errorChannel: BroadcastChannel<Exception> = BroadcastChannel(Channel.BUFFERED)

    /**
     * Logout the Facebook account
     */
    fun logOut() {
        facebookLoginManager.logOut()
    }

    /**
     * Process the activity result of the Facebook login.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Get the thrown login errors of Facebook
     */
    fun getLoginErrors(): ReceiveChannel<Exception> {
        // Each call opens its own subscription, which gets only items sent after it opens, so
        // subscribe before starting the login.
        return errorChannel.openSubscription()
    }

    /**
     * Get login result of Facebook, and publish result when login success
     */
    fun getLoginResults(): ReceiveChannel<LoginResultBy3Party> {
        // The same rule applies: subscribe before the login completes or the result is missed.
        return loginResultChannel.openSubscription()
    }
}
