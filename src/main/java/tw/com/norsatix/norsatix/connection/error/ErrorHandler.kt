package tw.com.norsatix.norsatix.connection.error

import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response
import tw.com.norsatix.norsatix.api.ApiError

/**
 * Turns a failed response into the error the app handles.
 */
object ErrorHandler {

    /**
     * A body with an error_code becomes an ApiError with the server's code, message and data, and
     * the request's url; any other failure stays an HttpException.
     */
    fun toException(response: Response<*>): Exception {
        val error = readServerError(response) ?: return HttpException(response)
        return ApiError(error.code, error.message, error.data, response.raw().request.url.toString())
    }

    /** The code, message and data of a failed response's error_code body, or null when it has none. */
    fun readServerError(response: Response<*>): ServerError? {
        val body = try {
            response.errorBody()?.string()
        } catch (e: java.io.IOException) {
            null
        }
        if (!body.isNullOrEmpty()) {
            try {
                val json = JSONObject(body)
                if (json.has("error_code")) {
                    val data = json.optJSONObject("data")?.let { obj ->
                        obj.keys().asSequence().associateWith { obj.get(it) }
                    }
                    return ServerError(json.optString("error_code"), json.optString("error_message"), data)
                }
            } catch (e: JSONException) {
                // Not a JSON error body: the HTTP status is all there is.
            }
        }
        return null
    }

    class ServerError(val code: String, val message: String, val data: Map<String, Any>?)
}
