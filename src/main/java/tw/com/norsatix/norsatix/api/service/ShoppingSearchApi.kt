package tw.com.norsatix.norsatix.api.service

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import tw.com.norsatix.norsatix.api.result.ApiDataResult
import tw.com.norsatix.norsatix.data.search.ShoppingMultipleQueriesResult
import tw.com.norsatix.norsatix.data.search.ShoppingSearchGroupBuyIndexResult
import tw.com.norsatix.norsatix.data.search.ShoppingSearchProductIndexResult
import tw.com.norsatix.norsatix.data.search.ShoppingSearchRecommendKeywordCategory
import tw.com.norsatix.norsatix.data.search.SuggestionsResult

/**
 * The shop search endpoints (under search/v1, beside the search tracking calls of
 * [TrackingService]).
 */
interface ShoppingSearchApi {

    @GET("search/v1/multiple-queries")
    fun getMultipleQueries(
        @Query("shopping_malls") shoppingMalls: List<String>?,
        @Query("query") keyword: String?
    ): Call<ShoppingMultipleQueriesResult>

    @GET("search/v1/groupbuys")
    fun searchGroupBuyIndex(
        @Query("query") query: String?,
        @Query("filter") filter: String?,
        @Query("offset") offset: Int,
        @Query("count") count: Int?
    ): Call<ShoppingSearchGroupBuyIndexResult>

    @GET("search/v1/products")
    fun searchProductIndex(
        @Query("query") query: String?,
        @Query("offset") offset: Int,
        @Query("count") count: Int?,
        @Query("filter") filter: String?,
        @Query("extra") extra: List<String>?
    ): Call<ShoppingSearchProductIndexResult>

    @GET("search/v1/recommend-keywords")
    fun getRecommendKeywords(): Call<ApiDataResult<ShoppingSearchRecommendKeywordCategory>>

    /**
     * Brand, category and keyword suggestions for a typed query (LinkRouter.fetchSuggestions). No file names this
     * call's path; the path is chosen after the family's declared ones.
     */
    @GET("search/v1/suggestions")
    suspend fun getSuggestions(
        @Query("query") query: String,
        @Query("platform") platform: String
    ): Response<SuggestionsResult>
}
