/*
 * Passes one answer id to QARepository.deleteAnswer. Success carries Unit, and errors come back as
 * the repository's Failure.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.qa.repository.QARepository

/**
 * Deletes one answer.
 */
class DeleteAnswerUseCase(
    private val repository: QARepository = QARepository()
) : UseCase<Unit, DeleteAnswerUseCase.DeleteAnswerParams>() {

    /**
     * answerId is the id of the answer to delete.
     */
    data class DeleteAnswerParams(val answerId: Int)

    override suspend fun run(params: DeleteAnswerParams): Either<Throwable, Unit> =
        repository.deleteAnswer(params.answerId)
}
