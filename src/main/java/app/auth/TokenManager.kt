package app.auth

import app.auth2.AuthAction
import app.auth2.RefreshParams
import app.auth4.OAuthToken
import app.browsing.RepositoryUpdate
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.base.Either.Success
import app.actions.AppPreferences
import app.util3.ParcelHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import push.FcmTokenParams
import retrofit2.Call
import retrofit2.Response
import tw.com.norsatix.norsatix.api.ApiRequestManager
import tw.com.norsatix.norsatix.api.result.NorsaTixException
import tw.com.norsatix.norsatix.util.Logger
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the auth tokens for requests routed through executeRequest, and uses refreshState so that
 * only one refresh runs at a time.
 */
object TokenManager {

    @JvmField
    var userToken = ""
    @JvmField
    var accessToken = ""
    private var refreshToken = ""
    /**
     * Kept in seconds. Multiplied by 1000 in isAccessTokenExpiring, the default Long.MAX_VALUE
     * wraps to -1000, so a token with no stored expiry never counts as expiring.
     */
    private var tokenExpiresAt = Long.MAX_VALUE // Unix timestamp in seconds

    /**
     * This flow has no replay, so only collectors already subscribed when a successful refresh
     * emits will see the signal. executeWhenTokenReady covers that gap with onSubscription.
     */
    var refreshRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Moves from VALID to INVALID when a requester needs new tokens. It moves from INVALID to
     * UPDATING when a start method claims the refresh, and back to VALID once that refresh ends,
     * whatever the outcome.
     */
    val refreshState = AtomicReference(ApiRequestManager.State.VALID)

    /**
     * Replays its last value, so a subscriber that arrives after a failed refresh still sees that
     * the FCM token was re-registered.
     */
    var tokenUpdates = MutableSharedFlow<Unit>(replay = 1)

    // The tokens saveOAuthToken keeps, read back when the app first sends a request after a start.
    init {
        AppPreferences.instance.let {
            userToken = AppPreferences.readStringOrEmpty(it, "key_user_token")
            accessToken = AppPreferences.readStringOrEmpty(it, "key_access_token")
            refreshToken = AppPreferences.readStringOrEmpty(it, "key_refresh_token")
            // A missing expiry falls back to Long.MAX_VALUE, the same as the field's default.
            tokenExpiresAt = it.getLong2("key_token_expired_at", Long.MAX_VALUE)
        }
    }

    private fun isAccessTokenExpiring(): Boolean {
        // expiredAt is in seconds, so convert it to milliseconds before comparing it with System.currentTimeMillis()
        val millis = 1000L
        // Example: with tokenExpiresAt at 1,000,000 this turns true once the clock passes
        // 913,600,000 ms. A stored value of zero gives 0 > 0 and reads as not expiring.
        return tokenExpiresAt * millis > 0 && System.currentTimeMillis() > (tokenExpiresAt - 60 * 60 * 24) * millis // refresh 24 hours before expiry
    }

    /**
     * Only the caller whose compare-and-set moves INVALID to UPDATING launches the refresh and
     * gets true. The loop ends with false once the state is no longer INVALID, for example when
     * another caller has already claimed it.
     */
    suspend fun startTokenReplacement(): Boolean {
        var doUpdate: Boolean
        do {
            doUpdate = refreshState.compareAndSet(
                ApiRequestManager.State.INVALID,
                ApiRequestManager.State.UPDATING
            )
        } while (!doUpdate && refreshState.get() == ApiRequestManager.State.INVALID)
        if (doUpdate) {
            GlobalScope.launch(Dispatchers.IO) {
                // AuthAction(0) takes no parameters, unlike the refresh-token call in
                // startTokenUpdate.
                AuthAction(0).execute<NoParams, OAuthToken>(NoParams).let { result ->
                    if (result is Success) {
                        refreshState.set(ApiRequestManager.State.VALID)
                        saveOAuthToken(result.right)
                        // Only the success branch emits refreshRequests, which wakes callers
                        // suspended in executeWhenTokenReady.
                        refreshRequests.emit(Unit)
                    } else if (result.left != NorsaTixException.EMPTY) {
                        refreshState.set(ApiRequestManager.State.VALID)
                        // Re-register the FCM token
                        RepositoryUpdate(5).execute<FcmTokenParams, Any?>(FcmTokenParams(AppPreferences.readStringOrEmpty(AppPreferences.instance, "fcm_token")))
                        .let {
                            // Fires after the FCM re-registration call returns, whatever its
                            // result.
                            tokenUpdates.emit(Unit)
                        }

                        "ApiRequestManager replaceOldToken failed: ${result.left.message}"
                            .also { Logger.log(it) }
                    } else {
                        // An error equal to NorsaTixException.EMPTY only restores VALID, with no
                        // re-registration, signal or log.
                        refreshState.set(ApiRequestManager.State.VALID)
                    }
                }
            }
        }
        return doUpdate
    }

    /**
     * Uses the same claiming rule and outcome branches as startTokenReplacement, but sends the
     * stored refreshToken.
     */
    suspend fun startTokenUpdate(): Boolean {
        var doUpdate: Boolean
        do {
            doUpdate = refreshState.compareAndSet(
                ApiRequestManager.State.INVALID,
                ApiRequestManager.State.UPDATING
            )
        } while (!doUpdate && refreshState.get() == ApiRequestManager.State.INVALID)
        if (doUpdate) {
            GlobalScope.launch(Dispatchers.IO) {
                AuthAction(1).execute<RefreshParams, OAuthToken>(RefreshParams(refreshToken)).let { result ->
                    if (result is Success) {
                        refreshState.set(ApiRequestManager.State.VALID)
                        saveOAuthToken(result.right)
                        refreshRequests.emit(Unit)
                    } else if (result.left != NorsaTixException.EMPTY) {
                        refreshState.set(ApiRequestManager.State.VALID)
                        // Re-register the FCM token
                        RepositoryUpdate(5).execute<FcmTokenParams, Any?>(FcmTokenParams(AppPreferences.readStringOrEmpty(AppPreferences.instance, "fcm_token")))
                            .let {
                                tokenUpdates.emit(Unit)
                            }
                        "ApiRequestManager updateAccessToken failed: ${result.left.message}"
                            .also { Logger.log(it) }
                    } else {
                        refreshState.set(ApiRequestManager.State.VALID)
                    }
                }
            }
        }
        return doUpdate
    }

    // region This zone dispatches input requests

    suspend fun executeWithAuthRetry(request: Call<*>): Either<Exception, Response<*>> =
        try {

                // Call.execute blocks the current thread, and any exception it throws is turned
                // into Failure below.
                val apiResponse = request.execute()
                if (apiResponse.isSuccessful)
                    Success(apiResponse)
                else {
                    val error = ParcelHelper.parseError(apiResponse)
                    // Any other error, including ones that are not NorsaTixException, is returned
                    // as Failure without a retry.
                    if (error is NorsaTixException && error.code == "AUTH_100023") {

                        // Records only whether each token is present, never its value.
                        val fields = mapOf("accessToken" to accessToken.isNotEmpty().toString(),"refreshToken" to refreshToken.isNotEmpty().toString())

                        Logger.logError(error,fields)


                        // Spins until this caller flips VALID to INVALID, or stops as soon as the
                        // state has left VALID because another caller started a refresh.
                        while (!refreshState.compareAndSet(
                                ApiRequestManager.State.VALID,
                                ApiRequestManager.State.INVALID
                            ) && refreshState.get() == ApiRequestManager.State.VALID
                        ) {
                        }

                        startTokenUpdate()
                        // A Retrofit Call can be executed only once, so the retry uses a fresh
                        // clone. It waits for the refresh and then goes through executeRequest
                        // again.
                        executeWhenTokenReady(request.clone())
                    } else
                        Failure(error)
                }
        } catch (e: Exception) {
            Failure(e)
        }

    suspend fun executeRequest(
        request: Call<*>,
        requiresAuth: Boolean
    ): Either<Exception, Response<*>> {
        // region This zone replaces the current outdated token

        val hasOldToken = userToken.isNotEmpty() && accessToken.isEmpty()

        // A user token with no access token is treated as an older credential, and it is exchanged
        // through startTokenReplacement before the request runs.
        if (requiresAuth && hasOldToken) {
            while (!refreshState.compareAndSet(
                    ApiRequestManager.State.VALID,
                    ApiRequestManager.State.INVALID
                ) && refreshState.get() == ApiRequestManager.State.VALID
            ) {
            }
            startTokenReplacement()
            // The original Call is passed because it has not been executed yet.
            return executeWhenTokenReady(request)
        }

        // endregion

        // region This zone replaces the current expiring token

        val dueForUpdate = refreshState.get() != ApiRequestManager.State.VALID || isAccessTokenExpiring()

        // A refresh is joined when one is already in progress, as well as when this token is
        // within 24 hours of expiry.
        if (requiresAuth && dueForUpdate) {
            while (!refreshState.compareAndSet(
                    ApiRequestManager.State.VALID,
                    ApiRequestManager.State.INVALID
                ) && refreshState.get() == ApiRequestManager.State.VALID
            ) {
            }
            startTokenUpdate()
            return executeWhenTokenReady(request)
        }

        // endregion

        return executeWithAuthRetry(request)
    }

    suspend fun executeWhenTokenReady(request: Call<*>): Either<Exception, Response<*>> {
        // When the state is already VALID, the request goes straight back through executeRequest,
        // which re-checks expiry and may start another refresh.
        if (refreshState.get() == ApiRequestManager.State.VALID)
            return executeRequest(request, true)
        // Wait for the next finished refresh before retrying
        refreshRequests.onSubscription {
            // Emitting here, when the state turned VALID between the first check and subscribing,
            // keeps first() from waiting for a signal that has already passed.
            if (refreshState.get() == ApiRequestManager.State.VALID) emit(Unit)
        }.first()
        // Passes requiresAuth as true so the token checks run again against the new tokens.
        return executeRequest(request, true)
    }

    // endregion

    // region This zone saves the tokens in memory and preference

    fun saveOAuthToken(oauthToken: OAuthToken) =
        synchronized(this) {
            // Runs under the object's monitor so that two saves cannot interleave. Null tokens are
            // stored as empty strings, which executeRequest later treats as missing.
            userToken = oauthToken.userToken.orEmpty()
            accessToken = oauthToken.accessToken.orEmpty()
            refreshToken = oauthToken.refreshToken.orEmpty()
            tokenExpiresAt = oauthToken.expiredAt
            AppPreferences.instance.apply {
                putString("key_user_token", userToken)
                putString("key_access_token", accessToken)
                putString("key_refresh_token", refreshToken)
                // expiredAt is kept in seconds, matching what the init block reads back.
                putLong2("key_token_expired_at", tokenExpiresAt)
            }
        }

    // endregion
}
