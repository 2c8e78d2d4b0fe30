/*
 * Holds an answer's text and an optional image for JSON, keyed content and img.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostAnswerEntity(
    @Json(name = "content") val content: String,
    @Json(name = "img") val img: String?
)
