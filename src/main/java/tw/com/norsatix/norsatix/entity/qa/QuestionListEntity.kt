/*
 * Shape of a question list response: a meta object and a questions array, both required.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.qa.QAQuestion

@JsonClass(generateAdapter = true)
data class QuestionListEntity(
    @Json(name = "meta")
    val meta: QuestionListMetaEntity,
    @Json(name = "data")
    val data: List<QAQuestion>,
)
