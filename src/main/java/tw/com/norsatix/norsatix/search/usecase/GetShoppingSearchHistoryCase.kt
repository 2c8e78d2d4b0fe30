package tw.com.norsatix.norsatix.search.usecase

import kotlinx.coroutines.flow.Flow
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.SearchKeyword
import tw.com.norsatix.norsatix.search.repository.ShoppingSearchRepository

/**
 * The stored shopping-search history, as a flow that emits the whole list on each change.
 */
class GetShoppingSearchHistoryCase(
    private val repository: ShoppingSearchRepository = ShoppingSearchRepository()
) : UseCase<Flow<List<SearchKeyword>>, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, Flow<List<SearchKeyword>>> =
        repository.getSearchHistory()
}
