/*
 * run turns a GroupBuyCategoryRequest into one GET of v3/shopping/groupbuys through the nested
 * Retrofit service. BaseRepository.request then turns the resulting Call into an Either. The
 * service is built once, on the first read of instance, and reuses the shared HTTP client and base
 * URL with a Gson converter.
 */
package tw.com.norsatix.norsatix.ec.usecase.groupbuy

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.ec.groupbuy.category.GroupBuyCategory

/**
 * One page of a group buy category in the older gson shape (GroupBuyCategory: its floors), from
 * the same endpoint as ShoppingService.groupBuyCategory.
 */
class GroupBuyCategoryUseCase(
    private val service: GroupBuyCategoryService = GroupBuyCategoryService.instance
) : UseCase<GroupBuyCategory, GroupBuyCategoryUseCase.GroupBuyCategoryRequest>(), BaseRepository {

    /**
     * The request's three fields go out in order as the query parameters is_favorite, category_id
     * and page; no page bound is checked here.
     */
    override suspend fun run(params: GroupBuyCategoryRequest): Either<Throwable, GroupBuyCategory> =
        request(service.groupBuyCategory(params.isFavorite, params.categoryId, params.page))

    class GroupBuyCategoryRequest(val isFavorite: Boolean, val categoryId: String, val page: Int)

    interface GroupBuyCategoryService {

        @GET("v3/shopping/groupbuys")
        fun groupBuyCategory(
            @Query("is_favorite") isFavorite: Boolean,
            @Query("category_id") categoryId: String,
            @Query("page") page: Int
        ): Call<GroupBuyCategory>

        companion object {
            /** Built like ApiClients' gson services: the shared client and base URL, on Gson. */
            val instance: GroupBuyCategoryService by lazy {
                // Kotlin's default lazy mode is synchronized, so the Retrofit service is created
                // only once, even if several threads read instance first at the same time.
                Retrofit.Builder()
                    .client(app.auth.ApiServices.httpClient)
                    .baseUrl(app.auth.ApiServices.moshiRetrofit.baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(GroupBuyCategoryService::class.java)
            }
        }
    }
}
