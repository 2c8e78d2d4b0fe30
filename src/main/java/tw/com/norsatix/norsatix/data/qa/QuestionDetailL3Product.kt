/*
 * Holds a product entry with a category, an image, a link and a nested top review, all non-null,
 * each mapped to the snake_case JSON key named in its @Json annotation.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2

@JsonClass(generateAdapter = true)
data class QuestionDetailL3Product(
    @Json(name = "category")
    val category: String,
    @Json(name = "image")
    val image: Image,
    @Json(name = "link")
    val link: LinkV2,
    @Json(name = "top_review")
    val topReview: TopReview
) {
    @JsonClass(generateAdapter = true)
    data class TopReview(
        @Json(name = "name")
        val name: String,
        @Json(name = "comment")
        val comment: String
    )
}
