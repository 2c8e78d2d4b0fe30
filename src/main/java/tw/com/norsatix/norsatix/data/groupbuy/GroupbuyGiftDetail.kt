/*
 * Holds one gift tier read from JSON: a threshold string, an availability flag and the gift item,
 * all of them required.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupbuyGiftDetail(
    @Json(name = "threshold") val threshold: String,
    @Json(name = "is_available") val isAvailable: Boolean,
    @Json(name = "item") val item: GroupbuyGiftItem
) : Serializable
