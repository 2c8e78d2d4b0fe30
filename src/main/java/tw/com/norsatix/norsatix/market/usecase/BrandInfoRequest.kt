package tw.com.norsatix.norsatix.market.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo
import tw.com.norsatix.norsatix.market.repository.MarketRepository

/**
 * A brand's page info. With BrandInfoParams it is the whole brand (source: the pinned group buys
 * the page was opened for); with Params the depth decides: category and subcategory ask for the
 * subcategory summary, a category alone for the category (L1) info, neither for the whole brand.
 */
class BrandInfoRequest(
    private val repository: MarketRepository = MarketRepository()
) : UseCase<MarketBrandInfo, BrandInfoRequest.BrandInfoParams>() {

    override suspend fun run(params: BrandInfoParams): Either<Throwable, MarketBrandInfo> =
        repository.getBrandInfo(params.brandId, params.source.orEmpty())

    suspend fun execute(params: Params): Either<Throwable, MarketBrandInfo> =
        when {
            params.category.isNotEmpty() && params.subcategory.isNotEmpty() ->
                repository.getBrandSummary(params.brandId, params.category, params.subcategory)
            params.category.isNotEmpty() ->
                repository.getBrandL1Info(params.brandId, params.category, "")
            else -> executeForResult(BrandInfoParams(params.brandId, null))
        }

    data class Params(val brandId: String, val category: String, val subcategory: String)

    data class BrandInfoParams(val brandId: String, val source: String?)
}
