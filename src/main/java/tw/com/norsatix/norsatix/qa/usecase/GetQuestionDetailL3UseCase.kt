/*
 * Loads the QAQuestionDetailL3 of one question through QARepository.getQuestionDetailL3. The
 * repository's Either is returned without change.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetailL3
import tw.com.norsatix.norsatix.qa.repository.QARepository

class GetQuestionDetailL3UseCase(
    private val repository: QARepository = QARepository()
) : UseCase<QAQuestionDetailL3, GetQuestionDetailL3UseCase.GetQuestionDetailL3Params>() {

    /**
     * questionId picks the question whose L3 detail is loaded.
     */
    data class GetQuestionDetailL3Params(val questionId: Int)

    override suspend fun run(params: GetQuestionDetailL3Params): Either<Throwable, QAQuestionDetailL3> =
        repository.getQuestionDetailL3(params.questionId)
}
