package api.service;

import jd.m_2;

import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.tracking.SstEventData;
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment;

import io.annotations.a_2;
import io.annotations.c_2;
import io.annotations.e_2;
import io.annotations.f_2;
import io.annotations.o_2;
import io.annotations.s_2;
import sf.d_2;

public interface TrackingApi {

  /**
   * Both search events send event, index, object_id and query_id. The click call also sends
   * position, an int, between object_id and query_id.
   */
  @o_2("search/v1/convert-after-search")
  @e_2
  d_2<m_2> postConvertAfterSearch(
      @c_2("event") String event,
      @c_2("index") String index,
      @c_2("object_id") String objectId,
      @c_2("query_id") String queryId);

  @o_2("search/v1/click-after-search")
  @e_2
  d_2<m_2> postClickAfterSearch(
      @c_2("event") String event,
      @c_2("index") String index,
      @c_2("object_id") String objectId,
      @c_2("position") int position,
      @c_2("query_id") String queryId);

  @f_2("v2/tracking/payment/{paymentId}")
  d_2<ApiSingleDataResult<TrackingPayment>> getTrackingPayment(@s_2("paymentId") String paymentId);

  @o_2("tracking/sst-event")
  d_2<m_2> postSstEvent(@a_2 SstEventData dataMap);
}
