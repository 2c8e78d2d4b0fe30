/*
 * Wraps an answer list entity's data into a QuestionAnswerListResult unchanged, with no filtering
 * or reordering.
 */
package tw.com.norsatix.norsatix.entity.qa

import tw.com.norsatix.norsatix.qa.data.QuestionAnswerListResult

object QuestionAnswerListMapper {
    /** The answers as sent. */
    fun map(entity: QuestionAnswerListEntity): QuestionAnswerListResult = QuestionAnswerListResult(
        answers = entity.data
    )
}
