package api.service;

import java.util.List;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.http.Body;

import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory;

/**
 * Uploads the browsing history kept on the device (BrowsingHistoryDataSource kind 2 sends its list
 * as given). No endpoint path for it is found in the tree's API interfaces or maps, so sync has no
 * HTTP method annotation yet and Retrofit refuses the call until the path is known.
 */
public interface BrowsingHistoryService {

  Call<Unit> sync(@Body List<BrowsingHistory> list);
}
