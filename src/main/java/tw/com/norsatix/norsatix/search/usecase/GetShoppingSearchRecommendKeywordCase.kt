/*
 * Takes no parameters and passes on the Either from
 * ShoppingSearchRepository.getShoppingSearchRecommendKeywords as it is, so the categories keep the
 * repository's order and content, and a failure reaches the caller unchanged.
 */
package tw.com.norsatix.norsatix.search.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeywordCategory
import tw.com.norsatix.norsatix.search.repository.ShoppingSearchRepository

/**
 * The recommended keyword categories ("discovery", "popular") shown on the search home.
 */
class GetShoppingSearchRecommendKeywordCase(
    private val repository: ShoppingSearchRepository = ShoppingSearchRepository()
) : UseCase<List<ShoppingSearchRecommendKeywordCategory>, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, List<ShoppingSearchRecommendKeywordCategory>> =
        repository.getShoppingSearchRecommendKeywords()
}
