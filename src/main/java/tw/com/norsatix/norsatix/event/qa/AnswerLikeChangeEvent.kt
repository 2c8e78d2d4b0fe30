package tw.com.norsatix.norsatix.event.qa

import tw.com.norsatix.norsatix.data.qa.QAAnswer

/**
 * Posted on the channel bus when the user likes or unlikes an answer, so other screens showing it follow.
 */
data class AnswerLikeChangeEvent(val answer: QAAnswer, val isLike: Boolean)
