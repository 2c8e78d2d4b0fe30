/*
 * Adds one keyword to the Q&A search history through QARepository.addSearchHistory and returns the
 * repository's Either.
 */
package tw.com.norsatix.norsatix.qa.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.SearchKeyword
import tw.com.norsatix.norsatix.qa.repository.QARepository

class SaveQASearchHistoryCase(
    private val repository: QARepository = QARepository()
) : UseCase<Unit, SaveQASearchHistoryCase.Params>() {

    data class Params(val keyword: String)

    /**
     * The raw keyword is wrapped in a SearchKeyword. It is not trimmed or checked for being empty
     * here.
     */
    override suspend fun run(params: Params): Either<Throwable, Unit> =
        repository.addSearchHistory(SearchKeyword(params.keyword))
}
