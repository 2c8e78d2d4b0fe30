/*
 * Holds the single required cursor object read from a response's meta object.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionListMetaEntity(
    @Json(name = "cursor")
    val cursor: QuestionListCursorEntity,
)
