/*
 * Holds one badge entry decoded from JSON; isDisplay is read from the "is_highlight" key.
 */
package tw.com.norsatix.norsatix.data_new.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBadgeData(
    @Json(name = "is_highlight") val isDisplay: Boolean,
    @Json(name = "text") val text: String,
    @Json(name = "type") val type: String,
)
