/*
 * Holds one product of an order under review, read from JSON by Moshi; the review may be null.
 */
package tw.com.norsatix.norsatix.data.revieworder

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Moshi skips raking both ways, so parsed objects start with an empty string.
 */
@JsonClass(generateAdapter = true)
class ReviewOrderProduct(
    @Json(name="id") val productId: Long,
    @Json(name="name") val name: String,
    @Json(name="review") val review: ReviewOrderProductReview?,
    @Json(name="item_image") val itemImage: String,
    @Json(ignore=true) var raking: String = "",
) : Serializable
