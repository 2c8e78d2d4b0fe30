/*
 * Gets, through QARepository.getQuestionDetailPersonalize, the QAPersonalize for one question. The
 * repository's Either is returned as it is, so failures are not retried or mapped here.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.qa.QAPersonalize
import tw.com.norsatix.norsatix.qa.repository.QARepository

/**
 * The signed-in user's state for a question (owner, liked).
 */
class GetPersonalizeUseCase(
    private val repository: QARepository = QARepository()
) : UseCase<QAPersonalize, GetPersonalizeUseCase.GetPersonalizeParams>() {

    /**
     * questionId picks the question whose personal state is asked for.
     */
    data class GetPersonalizeParams(val questionId: Int)

    override suspend fun run(params: GetPersonalizeParams): Either<Throwable, QAPersonalize> =
        repository.getQuestionDetailPersonalize(params.questionId)
}
