package app.network

import app.auth.TokenManager
import retrofit2.Call
import retrofit2.Response
import tw.com.norsatix.norsatix.base.Either

/**
 * The new layer's request runner (the old ApiRequestManager.requestApi). It hands each call to TokenManager, which
 * renews the member's token 24 h before it expires and after an AUTH_100023 answer, then retries the call. A failed
 * response with an error_code body becomes a NorsaTixException, which RequestUtils.requestAndMap checks for "1001".
 */
object ApiExecutor {
    /** With isForce the call needs the member's token; without it (sign-in and the token calls) it runs as it is. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(call: Call<T>, isForce: Boolean): Either<Exception, Response<T>> =
        TokenManager.executeRequest(call, isForce) as Either<Exception, Response<T>>
}
