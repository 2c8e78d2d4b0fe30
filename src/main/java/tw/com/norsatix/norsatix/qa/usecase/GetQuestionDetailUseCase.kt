/*
 * Loads the QAQuestionDetail of one question through QARepository.getQuestionDetail. The
 * repository's Either is passed through without change.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail
import tw.com.norsatix.norsatix.qa.repository.QARepository

class GetQuestionDetailUseCase(
    private val repository: QARepository = QARepository()
) : UseCase<QAQuestionDetail, GetQuestionDetailUseCase.GetQuestionDetailParams>() {

    /**
     * questionId picks the question to load.
     */
    data class GetQuestionDetailParams(val questionId: Int)

    override suspend fun run(params: GetQuestionDetailParams): Either<Throwable, QAQuestionDetail> =
        repository.getQuestionDetail(params.questionId)
}
