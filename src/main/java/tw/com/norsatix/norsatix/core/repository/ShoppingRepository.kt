/*
 * Exposes the shopping, category, payment and curation calls of ShoppingService as suspend
 * functions returning Either<Throwable, T>. Each method hands its service call to
 * BaseRepository.request, and the result is the parsed response type unless a transform is
 * supplied. Two ShoppingService instances are held, one labelled Gson and one labelled Moshi, and
 * every call except getInstallmentData uses the Gson one. The methods share no state and need no
 * call order.
 */
package tw.com.norsatix.norsatix.core.repository

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.ApiDataResult
import tw.com.norsatix.norsatix.api.ApiSingleDataResult
import tw.com.norsatix.norsatix.api.service.ShoppingService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.curation.MarketCurationBarInfo
import tw.com.norsatix.norsatix.data.curation.MarketCurationResult
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuysV2Result
import tw.com.norsatix.norsatix.data.market.MarketCategoryInfo
import tw.com.norsatix.norsatix.data.market.MarketItemInfo
import tw.com.norsatix.norsatix.data.market.MarketProductsInfo
import tw.com.norsatix.norsatix.data.shop.PaidCardResult
import tw.com.norsatix.norsatix.data.shop.Payment
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchResult
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenu
import tw.com.norsatix.norsatix.data.shopping.ShoppingPanelResult
import tw.com.norsatix.norsatix.data.tracking.ShoppingBranchMallAllTrackingDataResult
import tw.com.norsatix.norsatix.ec.installment.InstallmentDataInfoV2
import tw.com.norsatix.norsatix.ec.installment.PaymentInstallment

/**
 * Both services default to the shared ApiClients instances and can be replaced through the
 * constructor.
 */
class ShoppingRepository(
    private val gsonApiService: ShoppingService = ApiClients.ApiServices.gsonShoppingService,
    private val moshiApiShoppingService: ShoppingService = ApiClients.ApiServices.moshiShoppingService
) : BaseRepository {

    suspend fun getPaymentInstallment(path: String): Either<Throwable, PaymentInstallment> = request(
        gsonApiService.paymentInstallment(path)
    )

    suspend fun getCurationBar(path: String): Either<Throwable, MarketCurationBarInfo> = request(
        gsonApiService.curationBar(path)
    )

    /**
     * params is a single string handed to the service unchanged.
     */
    suspend fun getPaidCard(params: String): Either<Throwable, PaidCardResult> = request(
        gsonApiService.paidCard(params)
    )

    suspend fun getGroupBuyCategory(isFavorite: Boolean, categoryId: String, page: Int): Either<Throwable, GroupBuysV2Result> = request(
        gsonApiService.groupBuyCategory(isFavorite, categoryId, page)
    )

    /**
     * The result stays wrapped in ApiSingleDataResult, so callers read the category info from its
     * data themselves.
     */
    suspend fun getCategoryData(path: String): Either<Throwable, ApiSingleDataResult<MarketCategoryInfo>> = request(
        gsonApiService.categoryData(path)
    )

    /**
     * params is a list of strings sent together with the sort field and sort type; the ByFilter
     * variant below adds a type.
     */
    suspend fun getCategoryItems(
        path: String,
        params: List<String>,
        sortField: String,
        sortType: String
    ): Either<Throwable, MarketItemInfo> = request(
        gsonApiService.categoryItems(path, params, sortField, sortType)
    )

    /**
     * Same as getCategoryData with an added type argument.
     */
    suspend fun getCategoryDataByType(path: String, type: String): Either<Throwable, ApiSingleDataResult<MarketCategoryInfo>> = request(
        gsonApiService.categoryDataByType(path, type)
    )

    suspend fun getCategoryItemsByFilter(
        path: String,
        type: String,
        params: List<String>,
        sortField: String,
        sortType: String
    ): Either<Throwable, MarketItemInfo> = request(
        gsonApiService.categoryItemsByFilter(path, type, params, sortField, sortType)
    )

    suspend fun getPayment(path: String): Either<Throwable, Payment> = request(
        gsonApiService.payment(path)
    )

    /**
     * id and google_analytic_id are forwarded to marketProducts in that order.
     */
    suspend fun getMarketProducts(id: String, google_analytic_id: String): Either<Throwable, MarketProductsInfo> = request(
        gsonApiService.marketProducts(id, google_analytic_id)
    )

    /**
     * The only call here that goes through moshiApiShoppingService rather than gsonApiService.
     */
    suspend fun getInstallmentData(params: String): Either<Throwable, InstallmentDataInfoV2> = request(
        moshiApiShoppingService.installmentData(params)
    )

    suspend fun getShoppingBranchAllTrackingData(): Either<Throwable, Map<String, Map<String, String>>> = request(
        gsonApiService.shoppingBranchAllTrackingData(),
        ::getShoppingBranchAllTrackingDataTransform
    )

    /**
     * Keeps only the result's data, a map from string keys to string-to-string maps, and drops the
     * wrapper.
     */
    private fun getShoppingBranchAllTrackingDataTransform(
        result: ShoppingBranchMallAllTrackingDataResult
    ): Map<String, Map<String, String>> = result.data

    suspend fun getHomeItems(params: String): Either<Throwable, ShoppingMallBranchResult> = request(
        gsonApiService.homeItems(params)
    )

    suspend fun getMarketCuration(params: String): Either<Throwable, MarketCurationResult> = request(
        gsonApiService.marketCuration(params)
    )

    /**
     * Returns the ApiDataResult wrapper as is, with the menus inside it.
     */
    suspend fun getShoppingBranchMenus(): Either<Throwable, ApiDataResult<ShoppingMenu>> = request(
        gsonApiService.shoppingBranchMenus()
    )

    suspend fun getPanels(): Either<Throwable, ShoppingPanelResult> = request(
        gsonApiService.panels()
    )
}
