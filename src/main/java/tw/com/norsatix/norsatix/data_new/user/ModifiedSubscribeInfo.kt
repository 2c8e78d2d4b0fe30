/*
 * Pairs an id and a type read from JSON; the adapter skips productId, which defaults to null.
 */
package tw.com.norsatix.norsatix.data_new.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifiedSubscribeInfo(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Transient val productId: String? = null
)
