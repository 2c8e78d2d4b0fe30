package tw.com.norsatix.norsatix.entity.qa

import tw.com.norsatix.norsatix.qa.data.QuestionListResult

object QuestionListMapper {
    /** The questions as sent, with the cursors from meta.cursor. */
    fun map(entity: QuestionListEntity): QuestionListResult = QuestionListResult(
        items = entity.data,
        nextCursor = entity.meta.cursor.nextCursor,
        lastId = entity.meta.cursor.answerCursor
    )
}
