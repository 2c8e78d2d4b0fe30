/*
 * Clears the stored Q&A search keywords through QARepository.clearSearchHistory. It takes no
 * params and yields Unit or the repository's Failure.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.qa.repository.QARepository

class ClearQASearchHistoryCase(
    private val repository: QARepository = QARepository()
) : UseCase<Unit, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, Unit> =
        repository.clearSearchHistory()
}
