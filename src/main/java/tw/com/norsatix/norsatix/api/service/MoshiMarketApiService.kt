package tw.com.norsatix.norsatix.api.service

import retrofit2.Call
import tw.com.norsatix.norsatix.api.ApiDataResult
import tw.com.norsatix.norsatix.api.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.groupbuy.BaseGroupBuyCardEntity
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo
import tw.com.norsatix.norsatix.data.market.MarketItemInfo

/**
 * The brand market page's queries, as MarketRepository calls them: the brand's info (whole brand,
 * one category, one subcategory), its group buys and its paged items. No file of the tree names
 * the endpoint paths of these calls, so they carry no HTTP annotation yet and Retrofit refuses a
 * call until its path is known.
 */
interface MoshiMarketApiService {

    fun getBrandGroupBuy(brandId: String, groupBuyId: String): Call<ApiDataResult<BaseGroupBuyCardEntity>>

    fun getBrandInfo(brandId: String, slug: String): Call<ApiSingleDataResult<MarketBrandInfo>>

    fun getBrandL1Info(brandId: String, categoryId: String, level1Id: String): Call<ApiSingleDataResult<MarketBrandInfo>>

    fun getBrandSummary(brandId: String, categoryId: String, type: String): Call<ApiSingleDataResult<MarketBrandInfo>>

    fun getMarketItemInfo(
        itemIds: List<String>,
        brandId: String,
        categoryId: String,
        sort: String,
        region: String
    ): Call<MarketItemInfo>

    fun getBrandItems(
        brandId: String,
        category: String?,
        subcategory: String?,
        sort: String,
        next: String?
    ): Call<MarketItemInfo>
}
