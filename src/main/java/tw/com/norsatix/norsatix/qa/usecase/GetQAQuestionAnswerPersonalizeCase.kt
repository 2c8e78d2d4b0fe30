/*
 * Fetches personalised data for several answers of one question by joining the answer ids into one
 * comma-separated string for the repository.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.qa.QAAnswerPersonalize
import tw.com.norsatix.norsatix.qa.repository.QARepository

class GetQAQuestionAnswerPersonalizeCase(
    private val repository: QARepository = QARepository()
) : UseCase<List<QAAnswerPersonalize>, GetQAQuestionAnswerPersonalizeCase.AnswerPersonalizeParams>() {

    class AnswerPersonalizeParams(
        val questionId: Int,
        val answerIdList: List<Int>
    )

    override suspend fun run(params: AnswerPersonalizeParams): Either<Throwable, List<QAAnswerPersonalize>> {
        /**
         * For ids [4, 9, 12] this yields "4,9,12", with no spaces.
         */
        val ids = params.answerIdList.joinToString(",") { it.toString() }
        return repository.getAnswerPersonalize(params.questionId, ids)
    }
}
