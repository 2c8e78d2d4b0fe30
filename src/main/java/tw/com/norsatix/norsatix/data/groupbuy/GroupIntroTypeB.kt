/*
 * Holds a group-buy intro read by Moshi's generated adapter: a layout, its openbox entries, an
 * intro-valid flag and a caution text.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupIntroTypeB(
    @Json(name = "layout")
    val layout: String,
    @Json(name = "openbox")
    val openbox: List<GroupIntroOpenboxTypeB>,
    @Json(name = "hasValidIntro")
    val isIntroValid: Boolean,
    @Json(name = "caution")
    val caution: String
) : Serializable
