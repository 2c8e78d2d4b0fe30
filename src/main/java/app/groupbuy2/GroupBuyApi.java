/*
 * Retrofit service declaring four GET endpoints, each addressed by a group-buy id that Retrofit
 * substitutes into the {groupBuyId} path segment. The methods only build Call objects, and
 * GroupBuyTask kinds 0 to 3 pass them to RequestUtils.requestAndMap to be run. The endpoints sit
 * on different API versions, and all but the personalize call wrap their payload in a result type.
 */
package app.groupbuy2;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import tw.com.norsatix.norsatix.api.result.ApiDataResult;
import tw.com.norsatix.norsatix.api.result.ApiNullableSingleDataResult;
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.market.GroupBuyPersonalize;
import tw.com.norsatix.norsatix.data.market.GroupBuyProductGroup;
import tw.com.norsatix.norsatix.data.market.GroupProdsTypeB;
import tw.com.norsatix.norsatix.data.market.HeartbeatInfo;

public interface GroupBuyApi {
    @GET(value="v2/groupbuy/{groupBuyId}/buy-now")
    public Call<ApiNullableSingleDataResult<HeartbeatInfo>> fetchBuyNow(@Path(value="groupBuyId") String groupBuyId);

    @GET(value="v5/groupbuy/{groupBuyId}/items")
    public Call<ApiDataResult<GroupBuyProductGroup>> fetchItems(@Path(value="groupBuyId") String groupBuyId);

    @GET(value="v4/groupbuy/{groupBuyId}/personalize")
    public Call<GroupBuyPersonalize> fetchPersonalize(@Path(value="groupBuyId") String groupBuyId);

    @GET(value="v4/groupbuy/{groupBuyId}")
    public Call<ApiSingleDataResult<GroupProdsTypeB>> fetchDetail(@Path(value="groupBuyId") String groupBuyId);
}
