package api.service;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import tw.com.norsatix.norsatix.data.product.RealTimeInfo;
import tw.com.norsatix.norsatix.data.product.RealTimeInfoQueryData;

/**
 * The current price, badges and closed mask of the browsed items (BrowsingHistoryDataSource kind 2),
 * one answer per query (id and type), in the order asked.
 */
public interface BrowsingHistoryService {

  // Chosen path: neither layer declares one for this query (see README).
  @POST("v1/browsing-history/real-time-info")
  Call<List<RealTimeInfo>> sync(@Body List<RealTimeInfoQueryData> list);
}
