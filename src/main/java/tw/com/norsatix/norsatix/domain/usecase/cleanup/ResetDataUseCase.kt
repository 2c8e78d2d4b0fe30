package tw.com.norsatix.norsatix.domain.usecase.cleanup

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.database.searchhistory.SearchHistoryManager

/**
 * Clears what the signed-out user left in the database: the shopping and Q&A search histories.
 */
class ResetDataUseCase(
    private val searchHistoryManager: SearchHistoryManager = SearchHistoryManager
) : UseCase<Unit, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, Unit> {
        searchHistoryManager.deleteShoppingSearchHistory()
        searchHistoryManager.deleteQASearchHistory()
        return Either.Success(Unit)
    }
}
