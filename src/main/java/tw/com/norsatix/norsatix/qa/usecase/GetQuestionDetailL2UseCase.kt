/*
 * Loads the QAQuestionDetailL2 of one question through QARepository.getQuestionDetailL2. The
 * repository's Either is returned without change.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetailL2
import tw.com.norsatix.norsatix.qa.repository.QARepository

class GetQuestionDetailL2UseCase(
    private val repository: QARepository = QARepository()
) : UseCase<QAQuestionDetailL2, GetQuestionDetailL2UseCase.GetQuestionDetailL2Params>() {

    /**
     * questionId picks the question whose L2 detail is loaded.
     */
    data class GetQuestionDetailL2Params(val questionId: Int)

    override suspend fun run(params: GetQuestionDetailL2Params): Either<Throwable, QAQuestionDetailL2> =
        repository.getQuestionDetailL2(params.questionId)
}
