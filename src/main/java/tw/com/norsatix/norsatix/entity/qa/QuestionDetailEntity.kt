package tw.com.norsatix.norsatix.entity.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail

/**
 * {@code
 *  {
 *    "data": Model.
 *  }
 * }
 */
@JsonClass(generateAdapter = true)
public data class QuestionDetailEntity(
    @Json(name = "data")val data: QAQuestionDetail
)
