package tw.com.norsatix.norsatix.market.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo
import tw.com.norsatix.norsatix.market.repository.MarketRepository

/**
 * A brand's page narrowed to one category (L1); source is the pinned group buys the page was
 * opened for, if any.
 */
class BrandItemsRequest(
    private val repository: MarketRepository = MarketRepository()
) : UseCase<MarketBrandInfo, BrandItemsRequest.BrandItemsParams>() {

    override suspend fun run(params: BrandItemsParams): Either<Throwable, MarketBrandInfo> =
        repository.getBrandL1Info(params.brandId, params.category, params.source.orEmpty())

    data class BrandItemsParams(val brandId: String, val category: String, val source: String?)
}
