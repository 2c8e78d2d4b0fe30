/*
 * Holds one review card with a required author and integer rating and an optional comment, product
 * and image, and is marked so Moshi reads it through GroupReviewCardTypeBJsonAdapter.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.norsatix.norsatix.data.Author

@JsonClass(generateAdapter = true)
data class GroupReviewCardTypeB(
  @Json(name = "author") val author: Author,
  @Json(name = "rating") val rating: Int,
  @Json(name = "comment") val comment: String?,
  @Json(name = "product") val product: GroupReviewCardProdTypeB?,
  @Json(name = "image") val image: String?
) : Serializable
