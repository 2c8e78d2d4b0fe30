package tw.com.norsatix.norsatix.core.repository

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.ShoppingService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.data.tracking.ShoppingBranchMallAllTrackingDataResult

/**
 * Two clients share the ShoppingService interface. Every call here goes through gsonApiService
 * except getInstallmentData, which uses moshiApiShoppingService. Moving a call to the other client
 * changes which instance serves it.
 */
class ShoppingRepository(
    private val gsonApiService: ShoppingService = ApiClients.ApiServices.gsonShoppingService,
    private val moshiApiShoppingService: ShoppingService = ApiClients.ApiServices.moshiShoppingService
) : BaseRepository {

    suspend fun getPaymentInstallment(path: String) = request(
        gsonApiService.paymentInstallment(path)
    )

    suspend fun getCurationBar(path: String) = request(
        gsonApiService.curationBar(path)
    )

    suspend fun getPaidCard(params: String) = request(
        gsonApiService.paidCard(params)
    )

    suspend fun getGroupBuyCategory(isFavorite: Boolean, categoryId: String, page: Int) = request(
        gsonApiService.groupBuyCategory(isFavorite, categoryId, page)
    )

    suspend fun getCategoryData(path: String) = request(
        gsonApiService.categoryData(path)
    )

    /**
     * The filter params and sort values reach the service unchanged and in this order. Nothing is
     * validated here.
     */
    suspend fun getCategoryItems(
        path: String,
        params: List<String>,
        sortField: String,
        sortType: String
    ) = request(
        gsonApiService.categoryItems(path, params, sortField, sortType)
    )

    suspend fun getCategoryDataByType(path: String, type: String) = request(
        gsonApiService.categoryDataByType(path, type)
    )

    suspend fun getCategoryItemsByFilter(
        path: String,
        type: String,
        params: List<String>,
        sortField: String,
        sortType: String
    ) = request(
        gsonApiService.categoryItemsByFilter(path, type, params, sortField, sortType)
    )

    suspend fun getPayment(path: String) = request(
        gsonApiService.payment(path)
    )

    suspend fun getMarketProducts(id: String, google_analytic_id: String) = request(
        gsonApiService.marketProducts(id, google_analytic_id)
    )

    /**
     * The only call in this class made through moshiApiShoppingService.
     */
    suspend fun getInstallmentData(params: String) = request(
        moshiApiShoppingService.installmentData(params)
    )

    suspend fun getShoppingBranchAllTrackingData() = request(
        gsonApiService.shoppingBranchAllTrackingData(),
        ::getShoppingBranchAllTrackingDataTransform
    )

    /**
     * Returns just the data map, so callers never see the rest of the result.
     */
    private fun getShoppingBranchAllTrackingDataTransform(
        result: ShoppingBranchMallAllTrackingDataResult
    ): Map<String, Map<String, String>> = result.data

    suspend fun getHomeItems(params: String) = request(
        gsonApiService.homeItems(params)
    )

    suspend fun getMarketCuration(params: String) = request(
        gsonApiService.marketCuration(params)
    )

    suspend fun getShoppingBranchMenus() = request(
        gsonApiService.shoppingBranchMenus()
    )

    suspend fun getPanels() = request(
        gsonApiService.panels()
    )
}
