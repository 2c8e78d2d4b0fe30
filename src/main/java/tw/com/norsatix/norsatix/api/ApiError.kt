package tw.com.norsatix.norsatix.api

import com.squareup.moshi.Json
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.extension.empty

/**
 * Only url is kept as a property here; code, message and errorData go to NorsaTixException.
 */
class ApiError(
    @Json(name = "error_code") code: String,
    @Json(name = "error_message") message: String,
    @Json(name = "data") errorData: Map<String, Any>? = null,
    @Json(name = "url") val url: String = String.empty()
) : NorsaTixException(code, message, errorData)
