package tw.com.norsatix.norsatix.qa.data

import tw.com.norsatix.norsatix.data.qa.QAAnswer

/**
 * One page of a question's answers. The page number, not a cursor, asks for the next page.
 */
data class QuestionAnswerListResult(
    val answers: List<QAAnswer>
)

typealias QAAnswerPage = QuestionAnswerListResult
