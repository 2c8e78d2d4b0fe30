package tw.com.norsatix.norsatix.search.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.SearchKeyword
import tw.com.norsatix.norsatix.search.repository.ShoppingSearchRepository

/**
 * Stores a submitted shopping-search keyword in the search history. Without a CTA URL the keyword
 * gets the default one.
 */
class SaveSearchHistoryUseCase(
    private val repository: ShoppingSearchRepository = ShoppingSearchRepository()
) : UseCase<Unit, SaveSearchHistoryUseCase.SaveSearchHistoryParams>() {

    override suspend fun run(params: SaveSearchHistoryParams): Either<Throwable, Unit> {
        val ctaUrl = params.ctaUrl
        val searchKeyword = if (ctaUrl == null) SearchKeyword(params.keyword) else SearchKeyword(params.keyword, ctaUrl)
        return repository.addSearchHistory(searchKeyword)
    }

    data class SaveSearchHistoryParams(val keyword: String, val ctaUrl: String?)
}
