/*
 * Likes one answer through QARepository.likeAnswer. Success carries only Unit, and errors come
 * back as the repository's Failure.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.qa.repository.QARepository

class PostQALikeAnswerCase(
    private val repository: QARepository = QARepository()
) : UseCase<Unit, PostQALikeAnswerCase.PostQALikeAnswerParams>() {

    /**
     * answerId is the answer to like.
     */
    data class PostQALikeAnswerParams(val answerId: Int)

    override suspend fun run(params: PostQALikeAnswerParams): Either<Throwable, Unit> =
        repository.likeAnswer(params.answerId)
}
