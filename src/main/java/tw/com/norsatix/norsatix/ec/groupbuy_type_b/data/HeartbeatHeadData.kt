/*
 * Pairs a required title with an optional attach value, each bound by Moshi to the key given in
 * @Json.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HeartbeatHeadData(
    @Json(name = "title") val title: String,
    @Json(name = "attach") val attach: HeartbeartButtonData?
) : Serializable
