/*
 * Declares shopping, payment and installment calls as a Retrofit interface whose methods return
 * unexecuted Calls. ApiClients.ApiServices builds it over both a Gson and a Moshi Retrofit, so a
 * method's body is parsed by whichever converter belongs to the proxy the caller uses. Several
 * methods take a whole multi-segment path as a single argument instead of separate ids.
 */
package tw.com.norsatix.norsatix.api.service

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tw.com.norsatix.norsatix.api.ApiDataResult
import tw.com.norsatix.norsatix.api.ApiSingleDataResult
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
 * Shopping endpoints of the older layer: payments and installments, curations, categories, the
 * mall's home, menus and panels. A path parameter is sent as it is (already encoded).
 */
interface ShoppingService {

    @GET("v2/payment/installment/{payment_id}")
    fun paymentInstallment(@Path("payment_id") paymentId: String): Call<PaymentInstallment>

    @GET("v3/shopping/curations/{curations_id}/bar")
    fun curationBar(@Path("curations_id") curationsId: String): Call<MarketCurationBarInfo>

    /** [data] is the encrypted JSON of the card and the payment id. */
    @POST("v5/payment/cc")
    fun paidCard(@Query("data") data: String): Call<PaidCardResult>

    /**
     * Retrofit writes a Boolean query with toString, so is_favorite is sent as true or false.
     */
    @GET("v3/shopping/groupbuys")
    fun groupBuyCategory(
        @Query("is_favorite") isFavorite: Boolean,
        @Query("category_id") categoryId: String,
        @Query("page") page: Int
    ): Call<GroupBuysV2Result>

    /**
     * With encoded = true, Retrofit keeps slashes and percent escapes in path. A path of
     * "categories/12" therefore requests v3/shopping/categories/12, and the caller must escape any
     * reserved characters itself.
     */
    @GET("v3/shopping/{path}")
    fun categoryData(
        @Path(value = "path", encoded = true) path: String
    ): Call<ApiSingleDataResult<MarketCategoryInfo>>

    /**
     * A List query adds one filters[] parameter per element: two for a two-element list, none for
     * an empty one.
     */
    @GET("v3/shopping/{path}/items")
    fun categoryItems(
        @Path(value = "path", encoded = true) path: String,
        @Query("filters[]") params: List<String>,
        @Query("sort_field") sortField: String,
        @Query("sort_type") sortType: String
    ): Call<MarketItemInfo>

    /**
     * categoryDataByType and categoryItemsByFilter repeat the two calls above on the same URLs,
     * with an extra type query.
     */
    @GET("v3/shopping/{path}")
    fun categoryDataByType(
        @Path(value = "path", encoded = true) path: String,
        @Query("type") type: String
    ): Call<ApiSingleDataResult<MarketCategoryInfo>>

    @GET("v3/shopping/{path}/items")
    fun categoryItemsByFilter(
        @Path(value = "path", encoded = true) path: String,
        @Query("type") type: String,
        @Query("filters[]") params: List<String>,
        @Query("sort_field") sortField: String,
        @Query("sort_type") sortType: String
    ): Call<MarketItemInfo>

    @GET("v2/payment/{payment_id}")
    fun payment(@Path("payment_id") paymentId: String): Call<Payment>

    @GET("v2/shopping/market/{id}/products")
    fun marketProducts(
        @Path("id") id: String,
        @Query("google_analytic_id") googleAnalyticId: String
    ): Call<MarketProductsInfo>

    /**
     * The installment request goes as a single data query string, so its whole content ends up in
     * the URL.
     */
    @GET("v2/payment/installment")
    fun installmentData(@Query("data") data: String): Call<InstallmentDataInfoV2>

    @GET("v3/shopping/branch/tracking")
    fun shoppingBranchAllTrackingData(): Call<ShoppingBranchMallAllTrackingDataResult>

    /**
     * Unlike the version-prefixed calls, this reads from resource/, with the branch path passed
     * through unescaped.
     */
    @GET("resource/{branch_path}")
    fun homeItems(
        @Path(value = "branch_path", encoded = true) branchPath: String
    ): Call<ShoppingMallBranchResult>

    @GET("v5/shopping/curations/{curation_path}")
    fun marketCuration(
        @Path(value = "curation_path", encoded = true) curationPath: String
    ): Call<MarketCurationResult>

    @GET("api/v1/menus")
    fun shoppingBranchMenus(): Call<ApiDataResult<ShoppingMenu>>

    @GET("v3/shopping/panels")
    fun panels(): Call<ShoppingPanelResult>
}
