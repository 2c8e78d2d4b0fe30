package tw.com.norsatix.norsatix.qa.data

import tw.com.norsatix.norsatix.data.qa.QAAnswer

/**
 * One page of a question's answers. The id of the last answer, as a cursor, asks for the next page.
 */
data class QuestionAnswerListResult(
    val answers: List<QAAnswer>
)

typealias QAAnswerPage = QuestionAnswerListResult
