/*
 * Holds two required integers read from the next_cursor and answer_count keys.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionListCursorEntity(
    @Json(name = "next_cursor") val nextCursor: Int,
    @Json(name = "answer_count") val answerCursor: Int
)
