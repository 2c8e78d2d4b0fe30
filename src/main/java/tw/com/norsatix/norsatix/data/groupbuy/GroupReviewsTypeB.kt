/*
 * Holds a reviews section with an optional title and link, a required show-all text, a count kept
 * as a String, and the list of review cards.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

@JsonClass(generateAdapter = true)
data class GroupReviewsTypeB(
  @Json(name = "title") val title: String?,
  @Json(name = "show_all_text") val showAllText: String,
  @Json(name = "link") val link: LinkV2?,
  @Json(name = "count") val count: String,
  @Json(name = "reviews_card") val reviewCards: List<GroupReviewCardTypeB>
) : Serializable
