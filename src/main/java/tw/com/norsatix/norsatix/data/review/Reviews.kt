package tw.com.norsatix.norsatix.data.review

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

/**
 * A missing avg_rating parses as 0.0. Count and reviews_card are required, and link may be null.
 */
@JsonClass(generateAdapter = true)
data class Reviews(
    @Json(name = "link") val link: LinkV2?,
    @Json(name = "count") val count: Int,
    @Json(name = "avg_rating") val rating: Float = 0.0f,
    @Json(name = "reviews_card") val reviewItems: List<ReviewsItem>
) : Serializable
