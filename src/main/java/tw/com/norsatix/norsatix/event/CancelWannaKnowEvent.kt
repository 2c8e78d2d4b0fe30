package tw.com.norsatix.norsatix.event

import tw.com.norsatix.norsatix.data.post.question.QuestionPost

/**
 * Posted (sticky) when the user takes back "wanna know" on [post], so post lists can drop or update it.
 */
class CancelWannaKnowEvent(val post: QuestionPost)
