package tw.com.norsatix.norsatix.mall.service

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import tw.com.norsatix.norsatix.api.ApiDataResult
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory
import tw.com.norsatix.norsatix.entity.mall.ShoppingMallEntity

/**
 * Shopping mall endpoints of the older layer: one page of a mall path, and the filter categories
 * of a branch and category.
 */
interface ShoppingMallService {

    /**
     * The path is sent as it is (already encoded); page is always sent, params adds further
     * query pairs.
     */
    @GET("v3/shopping/{path}")
    fun shoppingMall(
        @Path(value = "path", encoded = true) path: String,
        @Query("page") page: Int,
        @QueryMap params: Map<String, String>
    ): Call<ApiDataResult<ShoppingMallEntity>>

    @GET("v3/shopping/mall/filter")
    fun filterCategories(
        @Query("branch") branch: String,
        @Query("category") category: String
    ): Call<List<ShoppingMallFilterCategory>>
}
