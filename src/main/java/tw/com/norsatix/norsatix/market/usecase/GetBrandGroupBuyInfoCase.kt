package tw.com.norsatix.norsatix.market.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.groupbuy.BaseGroupBuyCard
import tw.com.norsatix.norsatix.market.repository.MarketRepository

/**
 * The group buy cards of a brand, narrowed to one category when categoryId is given.
 */
class GetBrandGroupBuyInfoCase(
    private val repository: MarketRepository = MarketRepository()
) : UseCase<List<BaseGroupBuyCard>, GetBrandGroupBuyInfoCase.GroupBuyInfoParams>() {

    override suspend fun run(params: GroupBuyInfoParams): Either<Throwable, List<BaseGroupBuyCard>> =
        repository.getBrandGroupBuy(params.brandId, params.categoryId.orEmpty())

    data class GroupBuyInfoParams(val brandId: String, val categoryId: String?)
}
