/*
 * Carries the badge total read from the "total_badge_number" key.
 */
package tw.com.norsatix.norsatix.data_new.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBadgeMeta(
    @Json(name = "total_badge_number") val totalBadgeNumber: Int,
)
