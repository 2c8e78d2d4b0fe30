/*
 * An exception carrying a server error code, message and optional data map, with the fields bound
 * to JSON keys through Moshi annotations.
 */
package tw.com.norsatix.norsatix.connection.error

import com.squareup.moshi.Json
import tw.com.norsatix.norsatix.extension.text

open class NorsaTixException(
    @Json(name = "error_code")
    val code: String,
    @Json(name = "error_message")
    override val message: String,
    @Json(name = "data")
    val data: Map<String, Any>?
) : Exception(message) {
    companion object {
        /**
         * Shared instance built from String.text() for both code and message, with no data.
         */
        val empty = NorsaTixException(String.text(), String.text(), null)
    }
}
