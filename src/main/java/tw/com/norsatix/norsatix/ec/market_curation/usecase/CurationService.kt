package tw.com.norsatix.norsatix.ec.market_curation.usecase

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import tw.com.norsatix.norsatix.RedirectMetaResult
import tw.com.norsatix.norsatix.ec.data.CurationMeta
import tw.com.norsatix.norsatix.ec.market_curation.data.MarketCurationData

/**
 * The curation page in the older gson shape (RedirectMetaResult of MarketCurationData), read from
 * the same path as ShoppingService.marketCuration.
 */
interface CurationService {

    @GET("v5/shopping/curations/{curation_path}")
    fun curation(
        @Path(value = "curation_path", encoded = true) curationPath: String
    ): Call<RedirectMetaResult<MarketCurationData, CurationMeta>>

    companion object {
        /** Built like ApiClients' gson services: the shared client and base URL, on Gson. */
        val instance: CurationService by lazy {
            Retrofit.Builder()
                .client(app.auth.ApiServices.httpClient)
                .baseUrl(app.auth.ApiServices.moshiRetrofit.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CurationService::class.java)
        }
    }
}
