/*
 * Takes back the like of one answer through QARepository.dislikeAnswer. Success carries only Unit.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.qa.repository.QARepository

class PostQAUnlikeAnswerCase(
    private val repository: QARepository = QARepository()
) : UseCase<Unit, PostQAUnlikeAnswerCase.PostQAUnlikeAnswerParams>() {

    /**
     * answerId is the answer whose like is removed.
     */
    data class PostQAUnlikeAnswerParams(val answerId: Int)

    override suspend fun run(params: PostQAUnlikeAnswerParams): Either<Throwable, Unit> =
        repository.dislikeAnswer(params.answerId)
}
