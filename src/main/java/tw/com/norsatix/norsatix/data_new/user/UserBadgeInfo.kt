/*
 * Wraps a list of badges from "data" with their meta from "included".
 */
package tw.com.norsatix.norsatix.data_new.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBadgeInfo(
    @Json(name = "data") val badgeList: List<UserBadgeData>,
    @Json(name = "included") val meta: UserBadgeMeta,
)
