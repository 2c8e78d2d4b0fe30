/*
 * Declares tracking endpoints as a Retrofit interface: search conversion and click events posted
 * as form fields, a payment tracking lookup, and a JSON event post. Each method returns an
 * unexecuted Call, and the interface holds no state.
 */
package api.service;

import kotlin.Unit;

import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.tracking.SstEventData;
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Call;

public interface TrackingApi {

  @POST("search/v1/convert-after-search")
  @FormUrlEncoded
  Call<Unit> postConvertAfterSearch(
      @Field("event") String event,
      @Field("index") String index,
      @Field("object_id") String objectId,
      @Field("query_id") String queryId);

  /**
   * Same form fields as postConvertAfterSearch plus an int position.
   */
  @POST("search/v1/click-after-search")
  @FormUrlEncoded
  Call<Unit> postClickAfterSearch(
      @Field("event") String event,
      @Field("index") String index,
      @Field("object_id") String objectId,
      @Field("position") int position,
      @Field("query_id") String queryId);

  @GET("v2/tracking/payment/{paymentId}")
  Call<ApiSingleDataResult<TrackingPayment>> getTrackingPayment(@Path("paymentId") String paymentId);

  @POST("tracking/sst-event")
  Call<Unit> postSstEvent(@Body SstEventData dataMap);
}
