package tw.com.norsatix.norsatix.qa.data

import tw.com.norsatix.norsatix.data.qa.QAAnswer

/**
 * One page of a question's answers. The id of the last answer, as a cursor, asks for the next page.
 */
data class QuestionAnswerListResult(
    val answers: List<QAAnswer>
) {
    /** The cursor for the next page: the last answer's id, or 0 for an empty page. */
    val lastAnswerId: Int
        get() = answers.lastOrNull()?.id ?: 0
}

typealias QAAnswerPage = QuestionAnswerListResult
