/*
 * Holds an open-box intro's id, HTML and item ids (JSON key items), plus a mutable openboxIndex
 * defaulting to -1.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupIntroOpenboxTypeB(
    @Json(name = "id")
    val id: String,
    @Json(name = "html")
    val html: String,
    @Json(name = "items")
    val itemIds: List<String>,
    var openboxIndex: Int = -1
) : Serializable
