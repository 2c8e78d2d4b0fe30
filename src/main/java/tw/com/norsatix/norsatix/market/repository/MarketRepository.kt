/*
 * Fetches market data for brands, group buys and items by passing each MoshiMarketApiService call
 * to the request helper inherited from BaseRepository. Some calls also pass a transform that
 * reshapes the raw API wrapper before it is returned. Each method is a suspend function, so
 * callers must run it from a coroutine.
 */
package tw.com.norsatix.norsatix.market.repository

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.ApiDataResult
import tw.com.norsatix.norsatix.api.ApiSingleDataResult
import tw.com.norsatix.norsatix.api.service.MoshiMarketApiService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.groupbuy.BaseGroupBuyCard
import tw.com.norsatix.norsatix.data.groupbuy.BaseGroupBuyCardEntity
import tw.com.norsatix.norsatix.data.groupbuy.toGroupBuyCard
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo
import tw.com.norsatix.norsatix.data.market.MarketItemInfo

/**
 * The service defaults to the one built by ApiClients, and a different MoshiMarketApiService can
 * be passed in through the constructor.
 */
class MarketRepository(private val moshiApiMarketService: MoshiMarketApiService = ApiClients.ApiServices.marketService()) : BaseRepository {


    /**
     * Converts every entity in the list with toGroupBuyCard and keeps their order; an empty data
     * list gives an empty card list.
     */
    private fun getBrandInfoTransform(result: ApiDataResult<BaseGroupBuyCardEntity>): List<BaseGroupBuyCard> {
        return result.data.map { it.toGroupBuyCard() }
    }

    /**
     * Unwraps the single-object wrapper so callers get the MarketBrandInfo itself.
     */
    private fun getBrandInfoTransform(result: ApiSingleDataResult<MarketBrandInfo>): MarketBrandInfo {
        return result.data
    }

    /**
     * Kotlin picks which getBrandInfoTransform overload this reference means from the types
     * request expects for this service call.
     */
    suspend fun getBrandGroupBuy(brandId: String, groupBuyId: String) =
        request(moshiApiMarketService.getBrandGroupBuy(brandId, groupBuyId), ::getBrandInfoTransform)

    suspend fun getBrandInfo(
        brandId: String,
        slug: String
    ): Either<Throwable, MarketBrandInfo> {
        // The declared MarketBrandInfo result makes this reference resolve to the
        // ApiSingleDataResult overload.
        return request(moshiApiMarketService.getBrandInfo(brandId, slug), ::getBrandInfoTransform)
    }

    suspend fun getBrandL1Info(brandId: String, categoryId: String, level1Id: String) =
        request(moshiApiMarketService.getBrandL1Info(brandId, categoryId, level1Id), ::getBrandInfoTransform)

    suspend fun getBrandSummary(brandId: String, categoryId: String, type: String) =
        request(moshiApiMarketService.getBrandSummary(brandId, categoryId, type), ::getBrandInfoTransform)

    suspend fun getMarketItemInfo(
        itemIds: List<String>,
        brandId: String,
        categoryId: String,
        region: String,
        sort:String
    ): Either<Throwable, MarketItemInfo> {
        // The service takes the last two arguments in reverse order
        return request(moshiApiMarketService.getMarketItemInfo(itemIds, brandId, categoryId, sort, region))
    }

    /**
     * One page of the brand's items in the given sort order; a null category or subcategory
     * leaves that filter out, and a null cursor asks for the first page.
     */
    suspend fun getBrandItems(
        brandId: String,
        category: String?,
        subcategory: String?,
        sort: String,
        next: String?
    ): Either<Throwable, MarketItemInfo> {
        // No transform is given, and the null category, subcategory and cursor go to the service
        // unchanged.
        return request(moshiApiMarketService.getBrandItems(brandId, category, subcategory, sort, next))
    }

}
