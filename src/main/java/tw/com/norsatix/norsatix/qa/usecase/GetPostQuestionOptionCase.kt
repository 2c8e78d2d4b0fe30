/*
 * Loads the post form's options through QARepository.getPostQuestionOptions. It takes no params
 * and hands back the repository's Either without change.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionOption
import tw.com.norsatix.norsatix.qa.repository.QARepository

/**
 * The category and age choices of the post form.
 */
class GetPostQuestionOptionCase(
    private val repository: QARepository = QARepository()
) : UseCase<List<QAPostQuestionOption>, UseCase.NoParams>() {

    /**
     * The list keeps the order in which the repository returns it.
     */
    override suspend fun run(params: NoParams): Either<Throwable, List<QAPostQuestionOption>> =
        repository.getPostQuestionOptions()
}
