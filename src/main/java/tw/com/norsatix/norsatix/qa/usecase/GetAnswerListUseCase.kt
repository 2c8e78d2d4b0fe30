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
     * page and limit go to the server as they are.
     */
    data class LoadAnswersParams(val questionId: Int, val page: Int, val limit: Int)

    override suspend fun run(params: LoadAnswersParams): Either<Throwable, QAAnswerPage> =
        repository.getQuestionAnswer(params.questionId, params.page, params.limit)
}
