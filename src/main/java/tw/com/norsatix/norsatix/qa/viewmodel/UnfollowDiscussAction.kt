/*
 * Calls the unfollow use case for the model's question on the IO dispatcher, then, on a Right
 * result, lowers the like count if the user had liked, clears hasLiked, and posts an
 * AnswerCountEvent only when the count dropped.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.event.qa.AnswerCountEvent
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.qa.usecase.PostQAUnlikeQuestionCase.PostQAUnlikeQuestionParams

internal class UnfollowDiscussAction(private val model: QADiscussDetailViewModel) {

    suspend fun perform() {
        // Only the use case call runs on IO; the onRight block runs in the caller's context once
        // withContext returns.
        withContext(Dispatchers.IO) {
            model.unfollowDiscussUseCase
                .executeForResult(PostQAUnlikeQuestionParams(model.questionId))
        }.onRight {
            val likeCount = model.likeCountValue
            val isUserLike = model.hasLiked

            // Example: likeCount 5 with hasLiked true becomes 4; with hasLiked false it stays 5
            // and no event is posted.
            model.likeCountValue = when {
                isUserLike -> likeCount - 1
                else -> likeCount
            }
            model.hasLiked = false

            // Only notify when the count actually changed
            if (model.likeCountValue != likeCount) {
                // The event carries totalAnswerCountFor, not the new like count.
                model.channelBus.post(
                    AnswerCountEvent(
                        questionId = model.questionId,
                        answerCount = model.totalAnswerCountFor
                    )
                )
            }
        }
    }
}
