/*
 * Describes a group-buy promotion read from JSON. id, type, title, rule message and the list of
 * terms are required. The details key fills the detail gift-tier list, which may be null.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GroupbuyPromotionData(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String,
    @Json(name = "rule_message") val ruleMessage: String,
    @Json(name = "terms") val terms: List<String>,
    @Json(name = "details") val detail: List<GroupbuyGiftDetail>?
) : Serializable
