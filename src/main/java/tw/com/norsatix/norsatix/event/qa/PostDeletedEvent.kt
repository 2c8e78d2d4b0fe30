package tw.com.norsatix.norsatix.event.qa

/**
 * Posted on the channel bus when the user deleted a question from the post form.
 */
data class PostDeletedEvent(val postId: Int)
