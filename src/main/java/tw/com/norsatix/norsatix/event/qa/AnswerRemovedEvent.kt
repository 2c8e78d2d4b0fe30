package tw.com.norsatix.norsatix.event.qa

/**
 * Posted on the channel bus when an answer was deleted. Readers use questionId, postId or id for the question.
 */
data class AnswerRemovedEvent(val questionId: Int, val answerId: Int) {
    val postId: Int
        get() = questionId

    val id: Int
        get() = questionId
}
