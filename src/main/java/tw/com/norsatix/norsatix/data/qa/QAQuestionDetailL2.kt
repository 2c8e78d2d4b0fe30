/*
 * Groups the article list and product list that come back for a question detail.
 */
package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QAQuestionDetailL2(
        @Json(name = "articles") val articleList: List<QuestionDetailL2Article>,
        @Json(name = "products") val productList: List<QuestionDetailL2Category>
)
