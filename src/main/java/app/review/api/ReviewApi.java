/*
 * Retrofit service declaring three paged review lookups. Group-buy and market items are addressed
 * by a path ID and return ReviewPage. Brands are addressed by a brand_id query parameter and
 * return ReviewPageV2. Each method returns an unexecuted Call wrapping an ApiSingleDataResult, so
 * the caller chooses synchronous or asynchronous execution.
 */
package app.review.api;

import retrofit2.Call;

import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;
import tw.com.norsatix.norsatix.data.review.ReviewPage;
import tw.com.norsatix.norsatix.data.review.ReviewPageV2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReviewApi {
    @GET("v2/shopping/groupbuy/detail/{id}/reviews")
    Call<ApiSingleDataResult<ReviewPage>> getGroupBuyReviews(@Path("id") String id,
                                                                           @Query("page") int page);

    @GET("v2/shopping/market/detail/{id}/reviews")
    Call<ApiSingleDataResult<ReviewPage>> getMarketReviews(@Path("id") String id,
                                                                         @Query("page") int page);


    /**
     * Unlike the two calls above, this path is not under v2/shopping and the ID travels in the
     * query string.
     */
    @GET("resource/reviews")
    Call<ApiSingleDataResult<ReviewPageV2>> getBrandReviews(@Query("brand_id") String brandId, @Query("page") int page);
}
