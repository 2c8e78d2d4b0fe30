/*
 * Holds one group-buy promotion, read from JSON: a required title and content, plus optional
 * promotion data.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupPromotionTypeB(
    @Json(name = "title") val title: String,
    @Json(name = "content") val content: String,
    @Json(name = "data") val data: GroupbuyPromotionData?,
) : Serializable
