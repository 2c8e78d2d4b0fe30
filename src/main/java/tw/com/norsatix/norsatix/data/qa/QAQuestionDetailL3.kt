package tw.com.norsatix.norsatix.data.qa

import com.squareup.moshi.JsonClass

/*
* 問題 L3 的結構
*/
@JsonClass(generateAdapter = true)
data class QAQuestionDetailL3(
  val article: QuestionDetailL3Article?,
  val product: QuestionDetailL3Product?
)
