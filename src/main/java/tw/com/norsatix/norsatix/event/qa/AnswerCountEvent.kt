package tw.com.norsatix.norsatix.event.qa

/**
 * Posted on the channel bus when a question's answer count changes on one screen, so the lists showing that question update their row. The lists read the question id as questionId, postId or id.
 */
data class AnswerCountEvent(val questionId: Int, val answerCount: Int) {
    val postId: Int
        get() = questionId

    val id: Int
        get() = questionId
}
