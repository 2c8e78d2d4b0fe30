package tw.com.norsatix.norsatix.event.qa

/**
 * Posted on the channel bus when an answer was added to a question. Readers use questionId, postId or id for the question.
 */
data class AnswerAddedEvent(val questionId: Int) {
    val postId: Int
        get() = questionId

    val id: Int
        get() = questionId
}
