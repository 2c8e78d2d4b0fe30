/*
 * Follows the current discussion through the use case on Dispatchers.IO; a failure is dropped
 * without any report, while success updates the local like state.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import tw.com.norsatix.norsatix.event.qa.AnswerCountEvent
import tw.com.norsatix.norsatix.extension.onRight
import tw.com.norsatix.norsatix.qa.usecase.FollowDiscussUseCase

internal suspend fun QADiscussDetailViewModel.followDiscussAction() {
    val result = withContext(Dispatchers.IO) {
        postLikeQuestionCase.executeForResult(FollowDiscussUseCase.FollowDiscussParams(questionId))
    }

    result.onRight {
        val count = likeCountValue
        // Counts the user at most once: 3 likes with hasLiked false becomes 4, while hasLiked true
        // keeps 3.
        val increaseLikeCount = if (hasLiked) {
            count
        } else {
            count + 1
        }
        likeCountValue = increaseLikeCount
        hasLiked = true
        // Only broadcast when the like count actually changed
        if (likeCountValue != count) {
            channelBus.post(AnswerCountEvent(questionId, totalAnswerCountFor))
        }
    }
}
