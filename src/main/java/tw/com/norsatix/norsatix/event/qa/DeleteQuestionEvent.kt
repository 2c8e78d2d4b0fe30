package tw.com.norsatix.norsatix.event.qa

/**
 * Posted on the channel bus when the user deleted a question from its detail screen.
 */
data class DeleteQuestionEvent(val questionId: Int) {
    val postId: Int
        get() = questionId
}
