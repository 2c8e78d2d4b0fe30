package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.qa.repository.QARepository

/**
 * Follows a discussion, which the server keeps as a like of the question.
 */
class FollowDiscussUseCase(
    private val repository: QARepository = QARepository()
) : UseCase<Unit, FollowDiscussUseCase.FollowDiscussParams>() {

    data class FollowDiscussParams(val questionId: Int)

    override suspend fun run(params: FollowDiscussParams): Either<Throwable, Unit> =
        repository.likeQuestion(params.questionId)
}
