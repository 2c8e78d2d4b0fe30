/*
 * Holds a subscription's id and type, which Moshi maps to the "id" and "type" JSON keys; it skips
 * the @Transient productId, which then stays null.
 */
package tw.com.norsatix.norsatix.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifiedSubscribeInfo(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type : String,
    @Transient val productId : String? = null
)
