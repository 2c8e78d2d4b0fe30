package tw.com.norsatix.norsatix.search.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.search.ShoppingMultipleQueriesResult
import tw.com.norsatix.norsatix.search.repository.ShoppingSearchRepository

/**
 * The first search of a keyword: which sections have hits, their headers and the product filters.
 */
class GetMultipleQueriesCase(
    private val repository: ShoppingSearchRepository = ShoppingSearchRepository()
) : UseCase<ShoppingMultipleQueriesResult, GetMultipleQueriesCase.MultipleQueriesParams>() {

    /** shoppingMalls limits the search to those malls; null searches all of them. */
    class MultipleQueriesParams(val shoppingMalls: List<String>?, val keyword: String)

    override suspend fun run(params: MultipleQueriesParams): Either<Throwable, ShoppingMultipleQueriesResult> =
        repository.fetchMultipleQueries(params.shoppingMalls, params.keyword)
}
