/*
 * Holds a group-buy product's review summary as read from JSON: link, count, average rating and
 * review cards, exposed through IReview; avg_rating falls back to 0 when the key is absent.
 */
package tw.com.norsatix.norsatix.data.groupbuy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.review.IReview

@JsonClass(generateAdapter = true)
data class GroupBuyReview(
    @Json(name = "link") override val link: LinkV2?,
    @Json(name = "count") override val count: Int,
    @Json(name = "avg_rating") override val rating: Float = 0f,
    @Json(name = "reviews_card") override val reviewItems: List<GroupBuyReviewItem>
) : IReview, Serializable
