package tw.com.norsatix.norsatix.qa.data

import tw.com.norsatix.norsatix.data.qa.QAQuestion

/**
 * One page of the question list. nextCursor asks for the next page; lastId is the answer count
 * cursor sent with it when sorting by HOT.
 */
data class QuestionListResult(
    val items: List<QAQuestion>,
    val nextCursor: Int,
    val lastId: Int
)

typealias QAPostPage = QuestionListResult
