package app.review.api;

import app.net.ApiCall;

import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.review.ReviewPage;
import tw.com.norsatix.norsatix.data.review.ReviewPageV2;

import app.http.GetEndpoint;
import app.http.PathValue;
import app.http.QueryValue;

/**
 * Each call takes a 'page' query value for paging.
 */
public interface ReviewApi {
    @GetEndpoint("v2/shopping/groupbuy/detail/{id}/reviews")
    ApiCall<ApiSingleDataResult<ReviewPage>> getGroupBuyReviews(@PathValue("id") String id,
                                                                           @QueryValue("page") int page);

    @GetEndpoint("v2/shopping/market/detail/{id}/reviews")
    ApiCall<ApiSingleDataResult<ReviewPage>> getMarketReviews(@PathValue("id") String id,
                                                                         @QueryValue("page") int page);


    /**
     * Brand reviews pass the id as a query value, not a path value, and return ReviewPageV2 rather
     * than ReviewPage.
     */
    @GetEndpoint("resource/reviews")
    ApiCall<ApiSingleDataResult<ReviewPageV2>> getBrandReviews(@QueryValue("brand_id") String brandId, @QueryValue("page") int page);
}
