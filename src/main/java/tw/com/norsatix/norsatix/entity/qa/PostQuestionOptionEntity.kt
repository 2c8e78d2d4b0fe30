/*
 * Wraps the list of QAPostQuestionOption values found under the JSON key options.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionOption

@JsonClass(generateAdapter = true)
data class PostQuestionOptionEntity(
    @Json(name = "options") val options: List<QAPostQuestionOption>
)
