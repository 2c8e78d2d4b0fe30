/*
 * Declares the Retrofit endpoints of a type B group buy, each taking the id as a path segment,
 * plus one shared implementation. Each method returns an unexecuted Call that the use cases hand
 * to request. The detail, items and buyNow responses come wrapped in result envelopes, while
 * personalize returns its object bare.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.usecase

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import tw.com.norsatix.norsatix.api.ApiDataResult
import tw.com.norsatix.norsatix.api.ApiNullableSingleDataResult
import tw.com.norsatix.norsatix.api.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuyProductGroup
import tw.com.norsatix.norsatix.data.groupbuy.GroupPersonalizeTypeB
import tw.com.norsatix.norsatix.data.groupbuy.GroupProdsTypeB
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.HeartbeatInfo

/**
 * A type B group buy's detail, items, personal state and buy-now heartbeat, on the paths of
 * app.groupbuy2.GroupBuyApi, read into this package's data classes.
 */
interface GroupBuyTypeBService {

    @GET("v4/groupbuy/{groupBuyId}")
    fun detail(@Path("groupBuyId") groupBuyId: String): Call<ApiSingleDataResult<GroupProdsTypeB>>

    @GET("v5/groupbuy/{groupBuyId}/items")
    fun items(@Path("groupBuyId") groupBuyId: String): Call<ApiDataResult<GroupBuyProductGroup>>

    @GET("v4/groupbuy/{groupBuyId}/personalize")
    fun personalize(@Path("groupBuyId") groupBuyId: String): Call<GroupPersonalizeTypeB>

    @GET("v2/groupbuy/{groupBuyId}/buy-now")
    fun buyNow(@Path("groupBuyId") groupBuyId: String): Call<ApiNullableSingleDataResult<HeartbeatInfo>>

    companion object {
        val instance: GroupBuyTypeBService by lazy {
            // Created on first access and then reused, it takes moshiRetrofit's base URL, client
            // and converters, so a change there reaches every call here.
            app.auth.ApiServices.moshiRetrofit.create(GroupBuyTypeBService::class.java)
        }
    }
}
