package tw.com.norsatix.norsatix.market.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.market.MarketItemInfo
import tw.com.norsatix.norsatix.market.repository.MarketRepository

/**
 * One page of a brand's items, optionally within a category and subcategory, in the given sort
 * order; next is the cursor of the page to load (null for the first). execute answers the page
 * request's result.
 */
class GetItemsCase(
    private val repository: MarketRepository = MarketRepository()
) {

    suspend fun execute(params: Params): Either<Throwable, MarketItemInfo> =
        repository.getBrandItems(params.brandId, params.category, params.subcategory, params.sort, params.next)

    data class Params(
        val brandId: String,
        val category: String?,
        val subcategory: String?,
        val sort: String,
        val next: String?
    )
}
