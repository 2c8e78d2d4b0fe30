package tw.com.norsatix.norsatix.api.service

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import tw.com.norsatix.norsatix.api.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment

/**
 * Server-side tracking endpoints of the older layer: the purchase of a payment, the entrance and
 * identity events, and plain category/action events.
 */
interface TrackingService {

    @GET("v2/tracking/payment/{paymentId}")
    fun trackingPayment(@Path("paymentId") paymentId: String): Call<ApiSingleDataResult<TrackingPayment>>

    @FormUrlEncoded
    @POST("tracking/event")
    fun trackingEvent(
        @Field("category") category: String,
        @Field("action") action: String,
        @Field("params") params: String,
        @Field("label") label: String
    ): Call<Unit>

    @FormUrlEncoded
    @POST("tracking/event")
    fun trackingEventWithCount(
        @Field("category") category: String,
        @Field("action") action: String,
        @Field("params") params: String,
        @Field("count") count: Int,
        @Field("label") label: String
    ): Call<Unit>

    /**
     * The entrance event: the link's query, the web page's send and device ids when the app was
     * opened from it, then this event's send id, device id, user id (null when logged out) and
     * time in milliseconds. Null values are left out of the form.
     */
    @FormUrlEncoded
    @POST("tracking/sst-entrance")
    fun trackingEventWithTime(
        @Field("query_string") queryString: String?,
        @Field("from_web_entrance_send_id") fromWebSendId: String?,
        @Field("from_web_device_id") fromWebDeviceId: String?,
        @Field("send_id") sendId: String?,
        @Field("device_id") deviceId: String?,
        @Field("user_id") userId: String?,
        @Field("send_at") sendAt: Long
    ): Call<Unit>

    /**
     * The identity event: ties the device id to the signed-in user id.
     */
    @FormUrlEncoded
    @POST("tracking/sst-identity")
    fun trackingEventSimple(
        @Field("device_id") deviceId: String,
        @Field("user_id") userId: String
    ): Call<Unit>

    /**
     * A search result that was added to the cart: the event name, the search index, and the
     * result's object and query ids.
     */
    @FormUrlEncoded
    @POST("search/v1/convert-after-search")
    fun convertAfterSearch(
        @Field("event") event: String,
        @Field("index") index: String,
        @Field("object_id") objectId: String,
        @Field("query_id") queryId: String
    ): Call<Unit>

    /**
     * A search result that was clicked: as the conversion, plus the result's position.
     */
    @FormUrlEncoded
    @POST("search/v1/click-after-search")
    fun clickAfterSearch(
        @Field("event") event: String,
        @Field("index") index: String,
        @Field("object_id") objectId: String,
        @Field("position") position: Int,
        @Field("query_id") queryId: String
    ): Call<Unit>
}
