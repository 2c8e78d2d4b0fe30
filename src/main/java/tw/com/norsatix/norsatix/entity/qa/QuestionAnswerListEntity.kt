/*
 * Holds a meta map from string keys to string-to-integer maps, alongside the answer list under
 * data.
 */
package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.qa.QAAnswer

@JsonClass(generateAdapter = true)
public data class QuestionAnswerListEntity(
    @Json(name = "meta")val meta: Map<String, Map<String, Int>>,
    @Json(name = "data")val data: List<QAAnswer>
)
