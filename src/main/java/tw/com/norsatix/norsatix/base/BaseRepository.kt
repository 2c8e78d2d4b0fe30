/*
 * Runs a Retrofit call through ApiRequestManager and wraps the outcome in Either. On success, the
 * body is mapped by the optional transform. On failure, the exception is normalized and, in some
 * cases, logged.
 */
package tw.com.norsatix.norsatix.base

import com.squareup.moshi.JsonDataException
import retrofit2.Call
import tw.com.norsatix.norsatix.api.ApiRequestManager
import tw.com.norsatix.norsatix.api.ErrorPolicy
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.util.Logger

interface BaseRepository {

    suspend fun <T, R> request(
        call: Call<T>,
        transform: ((T) -> R)? = null
    ): Either<Throwable, R> {
        val response = ApiRequestManager.requestApi(call)
        return if (response.isRight) {
            // A successful response with a null body throws NullPointerException here instead of
            // returning a Failure.
            val body = response.right.body()!!
            // Without a transform, the body is cast unchecked to R, so callers must make T and R
            // the same type.
            Either.Success(if (transform != null) transform(body) else body as R)
        } else {
            toFailure(call, response.left)
        }
    }

    private fun <T> toFailure(
        call: Call<T>,
        exception: Exception
    ): Either.Failure<Exception> {
        var ex = exception
        when (ex) {
            is JsonDataException -> {
                // The exception is rebuilt from the message alone, so the original cause and stack
                // trace are dropped.
                ex = JsonDataException(exception.message)
            }
            is NorsaTixException -> {
                // Ignore empty data
                ex = if (ErrorPolicy.isEmptyDataError(ex)) {
                    NorsaTixException.empty
                } else {
                    ex
                }
            }
        }
        // Only errors other than NorsaTixException are logged, tagged with the request URL.
        if (ex !is NorsaTixException) {
            val params = mapOf(
                    ("url" to call.request().url.toString())
            )
            Logger.logError(ex, params)
        }
        return Either.Failure(ex)
    }

}
