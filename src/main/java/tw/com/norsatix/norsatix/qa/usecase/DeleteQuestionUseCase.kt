/*
 * Passes one question id to QARepository.deleteQuestion. Success carries only Unit, and errors
 * come back as the repository's Failure without change.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.qa.repository.QARepository

/**
 * Deletes the user's own question.
 */
class DeleteQuestionUseCase(
    private val repository: QARepository = QARepository()
) : UseCase<Unit, DeleteQuestionUseCase.DeleteQuestionParams>() {

    data class DeleteQuestionParams(val questionId: Int)

    /**
     * The id is forwarded as it is, and nothing here checks who owns the question.
     */
    override suspend fun run(params: DeleteQuestionParams): Either<Throwable, Unit> =
        repository.deleteQuestion(params.questionId)
}
