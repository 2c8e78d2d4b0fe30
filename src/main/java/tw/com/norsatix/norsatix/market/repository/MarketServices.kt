package tw.com.norsatix.norsatix.market.repository

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.service.MoshiMarketApiService

private val moshiMarketApi: MoshiMarketApiService by lazy {
    app.auth.ApiServices.moshiRetrofit.create(MoshiMarketApiService::class.java)
}

/** The market service of the older layer, created once from the moshi Retrofit like its siblings. */
fun ApiClients.ApiServices.marketService(): MoshiMarketApiService = moshiMarketApi
