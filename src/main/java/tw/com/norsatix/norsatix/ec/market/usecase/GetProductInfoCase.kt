package tw.com.norsatix.norsatix.ec.market.usecase

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.ec.market.data.MarketProd2Info

/**
 * A market product page (MarketProd2Info, the gson shape) by product id within its group.
 */
class GetProductInfoCase(
    private val service: MarketProductService = MarketProductService.instance
) : UseCase<ApiSingleDataResult<MarketProd2Info>, GetProductInfoCase.Params>(), BaseRepository {

    override suspend fun run(params: Params): Either<Throwable, ApiSingleDataResult<MarketProd2Info>> =
        request(service.productInfo(params.productId, params.groupId))

    class Params(val productId: String, val groupId: String)

    /** The product page in the gson shape, from the same path as MarketApi.getProductInfo. */
    interface MarketProductService {

        @Headers("Cache-Control: private, max-stale=600")
        @GET("api/v2/products/{product_id}")
        fun productInfo(
            @Path("product_id") productId: String,
            @Query("group_id") groupId: String
        ): Call<ApiSingleDataResult<MarketProd2Info>>

        companion object {
            /** Built like ApiClients' gson services: the shared client and base URL, on Gson. */
            val instance: MarketProductService by lazy {
                Retrofit.Builder()
                    .client(app.auth.ApiServices.httpClient)
                    .baseUrl(app.auth.ApiServices.moshiRetrofit.baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(MarketProductService::class.java)
            }
        }
    }
}
