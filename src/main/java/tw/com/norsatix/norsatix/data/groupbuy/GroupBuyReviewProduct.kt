/*
 * Holds the id and name of a reviewed group-buy product, mapped to the item_id and name JSON keys
 * and marked Serializable.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.norsatix.norsatix.data.review.IReviewProduct

@JsonClass(generateAdapter = true)
data class GroupBuyReviewProduct(
  @Json(name = "item_id") override val itemId: String,
  @Json(name = "name") override val name: String
) : IReviewProduct, Serializable
