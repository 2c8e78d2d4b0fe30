/*
 * Holds a new post's subject, content, category and age ids, and an optional image, mapped to the
 * JSON keys shown.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPostEntity(
    @Json(name = "subject") val title: String,
    @Json(name = "content") val content: String,
    @Json(name = "category_id") val categoryId: Int,
    @Json(name = "age_id") val ageId: Int,
    @Json(name = "img") val img: String?
)
