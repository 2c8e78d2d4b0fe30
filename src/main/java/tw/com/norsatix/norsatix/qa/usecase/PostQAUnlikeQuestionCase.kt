/*
 * Passes one question id to QARepository.unlikeQuestion. It returns that call's Either as it is,
 * with Unit on success.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.qa.repository.QARepository

/**
 * Unfollows a discussion: takes back the like of the question.
 */
class PostQAUnlikeQuestionCase(
    private val repository: QARepository = QARepository()
) : UseCase<Unit, PostQAUnlikeQuestionCase.PostQAUnlikeQuestionParams>() {

    data class PostQAUnlikeQuestionParams(val questionId: Int)

    /**
     * This is the counterpart of FollowDiscussUseCase, which calls likeQuestion with the same kind
     * of id.
     */
    override suspend fun run(params: PostQAUnlikeQuestionParams): Either<Throwable, Unit> =
        repository.unlikeQuestion(params.questionId)
}
