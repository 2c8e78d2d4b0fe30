/*
 * Runs Retrofit calls behind a shared token state held in an atomic reference. While the state is
 * VALID, calls execute directly. When a response maps to the token-expired error, the state drops
 * to INVALID and a single caller wins the switch to UPDATING and launches the refresh. Every
 * waiting caller blocks on a broadcast channel until that refresh ends, then retries through
 * requestApi. The token string is loaded from SharePreferenceManager in init and saved back
 * through setAccessToken.
 */
package tw.com.norsatix.norsatix.api

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.connection.error.ErrorHandler
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.SharePreferenceManager

object ApiRequestManager {
    /**
     * VALID moves to INVALID only through the compareAndSet in doRequestApi, and INVALID moves to
     * UPDATING only through the compareAndSet in updateAccessToken, so each invalidation launches
     * at most one refresh; the launched coroutine then sets VALID.
     */
    enum class State {
        VALID,
        UPDATING,
        INVALID
    }

    private var accessToken = String.empty()

    init {
        String.empty()
    }

    private var tokenExpiresAt: Long = 0L
    /**
     * Each send wakes every subscription open at that moment; a subscription opened after the send
     * does not receive it.
     */
    private val tokenRefreshChannel = BroadcastChannel<Unit>(1)
    private val tokenState = AtomicReference(State.VALID)

    private fun isAccessTokenExpiredError(e: Exception): Boolean =
        e is NorsaTixException && e.code == "MockApiError9487"

    private fun isTokenValid(): Boolean = tokenState.get() == State.VALID

    /**
     * Call.execute is synchronous, so this blocks the calling thread; any exception from execute
     * or ErrorHandler becomes a Failure instead of propagating.
     */
    internal suspend fun <T> doRequestApi(call: Call<T>): Either<Exception, Response<T>> {
        Logger.log("ApiRequestManager doRequestApi")
        return try {
            val response = call.execute()
            if (response.isSuccessful) {
                Logger.log("ApiRequestManager doRequestApi isSuccessful")
                Either.Success(response)
            } else {
                Logger.log("ApiRequestManager doRequest api failed")

                val e = ErrorHandler.toException(response)
                if (isAccessTokenExpiredError(e)) {
                    Logger.log("ApiRequestManager isAccessTokenExpiredError, update and wait")
                    // compareAndSet leaves an UPDATING state alone, so a second expired response
                    // during a refresh does not restart it; updateAccessToken then returns false
                    // and this caller only waits.
                    tokenState.compareAndSet(State.VALID, State.INVALID)
                    updateAccessToken()
                    // A Retrofit Call can be executed only once, so the retry needs a clone.
                    waitForTokenRefresh(call.clone())
                } else {
                    Either.Failure(e)
                }
            }
        } catch (e: Exception) {
            Either.Failure(e)
        }
    }

    fun getAccessToken(): String = accessToken

    fun init() {
        this.accessToken = SharePreferenceManager.getAccessToken()

        String.empty()
        this.tokenExpiresAt = Long.MAX_VALUE
        if (System.currentTimeMillis() < tokenExpiresAt) {
            tokenState.set(State.VALID)
        } else {
            tokenState.set(State.INVALID)

            GlobalScope.launch(Dispatchers.IO) {
                updateAccessToken()
            }
        }
    }

    suspend fun <T> requestApi(call: Call<T>): Either<Exception, Response<T>> {
        Logger.log("ApiRequestManager requestApi")
        // When the token is not VALID, the caller tries to start a refresh (a no-op if one is
        // already running) and then waits for it.
        return if (isTokenValid()) {
            doRequestApi(call)
        } else {
            updateAccessToken()
            waitForTokenRefresh(call)
        }
    }

    private fun onRefreshFinished() {

    }

    fun setAccessToken(userToken: String) {
        // The lock keeps the in-memory token and the saved one written together when several
        // callers set the token at once.
        synchronized(this) {
            this.accessToken =
                userToken

            // 存到share preference marng
            SharePreferenceManager.saveAccessToken(accessToken)
        }
    }

    internal suspend fun updateAccessToken(): Boolean {
        // Returns true only for the caller that moved INVALID to UPDATING; the refresh runs in its
        // own coroutine, so this returns without waiting for it.
        return if (tokenState.compareAndSet(State.INVALID, State.UPDATING)) {
            Logger.log("ApiRequestManager start to updateAccessToken")
            GlobalScope.launch(Dispatchers.IO) {
                delay(7000L)
                tokenState.set(State.VALID)
                tokenExpiresAt = Long.MAX_VALUE
                onRefreshFinished()

                Logger.log("ApiRequestManager updateAccessToken finish")
                // Sent after the state is VALID, so woken waiters pass the isTokenValid check in
                // requestApi.
                tokenRefreshChannel.send(Unit)
            }
            true
        } else {
            false
        }
    }

    internal suspend fun <T> waitForTokenRefresh(call: Call<T>): Either<Exception, Response<T>> {
        // Subscribed before the check, so a refresh that ends in between is still seen.
        val channel = tokenRefreshChannel.openSubscription()
        try {
            // If the refresh already finished, waiting would block on a send that has already
            // happened, so the call is retried at once.
            if (isTokenValid()) {
                Logger.log("ApiRequestManager waitForTokenRefresh token change to valid, and request api")
            } else {
                Logger.log("ApiRequestManager waitForTokenRefresh")
                channel.receive()
                Logger.log("ApiRequestManager waitForTokenRefresh retry request api")
            }
        } finally {
            // Runs even if receive is cancelled, so the subscription is always released.
            channel.cancel()
        }
        return requestApi(call)
    }
}
