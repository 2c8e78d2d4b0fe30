package tw.com.norsatix.norsatix.event.qa

/**
 * Posted on the channel bus when a new question was posted, with the id of its category.
 */
data class QuestionPostedEvent(val categoryId: Int)
