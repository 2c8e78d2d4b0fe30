/*
 * Holds a review summary read from JSON: a link, count, average rating that defaults to 0 when
 * absent, and review cards, exposed through IReview and Serializable.
 */
package tw.com.norsatix.norsatix.data.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

@JsonClass(generateAdapter = true)
data class Reviews(
    @Json(name = "link") override val link: LinkV2?,
    @Json(name = "count") override val count: Int,
    @Json(name = "avg_rating") override val rating: Float = 0.0f,
    @Json(name = "reviews_card") override val reviewItems: List<ReviewsItem>
) : IReview, Serializable
