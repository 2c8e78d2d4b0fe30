package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.qa.data.QAAnswerPage
import tw.com.norsatix.norsatix.qa.repository.QARepository

/**
 * One page of a question's answers.
 */
class GetAnswerListUseCase(
    private val repository: QARepository = QARepository()
) : UseCase<QAAnswerPage, GetAnswerListUseCase.LoadAnswersParams>() {

    /**
     * cursor is the id of the last answer already shown (0 for the first page); a null limit
     * leaves the page size to the server.
     */
    data class LoadAnswersParams(val questionId: Int, val cursor: Int, val limit: Int? = null)

    override suspend fun run(params: LoadAnswersParams): Either<Throwable, QAAnswerPage> =
        repository.getQuestionAnswer(params.questionId, params.cursor, params.limit)
}
