package app.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import tw.com.norsatix.norsatix.api.result.NorsaTixException
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.connection.error.ErrorHandler

/**
 * The new layer's request runner (the old ApiRequestManager.requestApi). A failed response with an
 * error_code body becomes a NorsaTixException, which RequestUtils.requestAndMap checks for "1001".
 */
object ApiExecutor {
    private enum class State {
        VALID,
        UPDATING,
        INVALID
    }

    private val tokenState = MutableStateFlow(State.VALID)

    /**
     * With isForce, a request waits for a running token refresh and is retried after an expiry
     * error; without it (the token calls themselves) the call runs once as it is.
     */
    @JvmStatic
    suspend fun <T> execute(call: Call<T>, isForce: Boolean): Either<Exception, Response<T>> {
        if (isForce && tokenState.value != State.VALID) {
            updateAccessToken()
            tokenState.first { it == State.VALID }
        }
        return try {
            val response = call.execute()
            if (response.isSuccessful) {
                Either.Success(response)
            } else {
                val e = toException(response)
                if (isForce && e is NorsaTixException && e.code == "MockApiError9487") {
                    // Only a VALID state is flipped, so a second expiry error starts no second refresh.
                    tokenState.compareAndSet(State.VALID, State.INVALID)
                    // A Retrofit Call can run only once, so the retry needs a clone.
                    execute(call.clone(), isForce)
                } else {
                    Either.Failure(e)
                }
            }
        } catch (e: Exception) {
            Either.Failure(e)
        }
    }

    private fun updateAccessToken() {
        if (tokenState.compareAndSet(State.INVALID, State.UPDATING)) {
            GlobalScope.launch(Dispatchers.IO) {
                delay(7000L)
                tokenState.value = State.VALID
            }
        }
    }

    private fun toException(response: Response<*>): Exception {
        val error = ErrorHandler.readServerError(response) ?: return HttpException(response)
        return NorsaTixException(error.code, error.message, error.data)
    }
}
