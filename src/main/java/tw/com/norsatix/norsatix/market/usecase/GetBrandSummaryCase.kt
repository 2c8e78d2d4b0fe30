package tw.com.norsatix.norsatix.market.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo
import tw.com.norsatix.norsatix.market.repository.MarketRepository

/**
 * A brand's page narrowed to one category, and within it to one subcategory when given.
 */
class GetBrandSummaryCase(
    private val repository: MarketRepository = MarketRepository()
) : UseCase<MarketBrandInfo, GetBrandSummaryCase.BrandFilterParams>() {

    override suspend fun run(params: BrandFilterParams): Either<Throwable, MarketBrandInfo> =
        repository.getBrandSummary(params.brandId, params.categoryId, params.subcategory.orEmpty())

    data class BrandFilterParams(val brandId: String, val categoryId: String, val subcategory: String?)
}
