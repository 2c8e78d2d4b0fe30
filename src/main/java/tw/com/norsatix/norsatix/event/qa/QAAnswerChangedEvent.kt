package tw.com.norsatix.norsatix.event.qa

/**
 * Posted on the channel bus when the user sent or edited an answer of a question.
 */
data class QAAnswerChangedEvent(val questionId: Int)
