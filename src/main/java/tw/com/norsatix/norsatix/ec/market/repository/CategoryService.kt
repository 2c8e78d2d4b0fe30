package tw.com.norsatix.norsatix.ec.market.repository

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import tw.com.norsatix.norsatix.ec.data.ShoppingData
import tw.com.norsatix.norsatix.ec.market.data.CategoryDataInfo
import tw.com.norsatix.norsatix.ec.market.data.CategoryItemsInfo

/**
 * The market category pages in the older gson shape: the head of a first- or second-level
 * category (same path and keys as MarketApi.getCategorySummary; l2Path is null on a first-level
 * page) and its pages of products.
 */
interface CategoryService {

    @GET("v2/shopping/category/summary")
    fun summary(
        @Query("l1_path") l1Path: String,
        @Query("l2_path") l2Path: String?
    ): Call<ShoppingData<CategoryDataInfo>>

    /**
     * No file of the app names the path of a category's product pages, so this has no HTTP
     * annotation: Retrofit rejects the call, and the repositories turn that into a Failure.
     */
    fun items(
        l1Path: String,
        l2Path: String?,
        brands: List<String>,
        cursor: String?,
        sort: String
    ): Call<CategoryItemsInfo>

    companion object {
        /** Built like ApiClients' gson services: the shared client and base URL, on Gson. */
        val instance: CategoryService by lazy {
            Retrofit.Builder()
                .client(app.auth.ApiServices.httpClient)
                .baseUrl(app.auth.ApiServices.moshiRetrofit.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CategoryService::class.java)
        }
    }
}
