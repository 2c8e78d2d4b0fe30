package tw.com.norsatix.norsatix.review.repository

import app.review.api.ReviewApi
import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.review.ReviewPage
import tw.com.norsatix.norsatix.data.review.ReviewPageV2

/**
 * Review repository.
 */
class ReviewRepository(private val moshiApiReviewService: ReviewApi = ApiClients.reviewService()) :
    BaseRepository {

    /**
     * Passed to request as the mapping for brand reviews, so that call yields the ReviewPageV2
     * itself rather than the ApiSingleDataResult wrapper. Market and group buy calls pass no
     * mapping.
     */
    private fun getMarketBrandReviews(result: ApiSingleDataResult<ReviewPageV2>) = result.data

    /**
     * Fetches market reviews.
     *
     * @param marketId ID of the market.
     * @param pageIndex Index of page to load.
     */
    suspend fun fetchMarketReviews(marketId: String, pageIndex: Int): Either<Throwable, ApiSingleDataResult<ReviewPage>> =
        request(moshiApiReviewService.getMarketReviews(marketId, pageIndex))

    /**
     * Fetches market brand reviews.
     *
     * @param brandId ID of the market brand.
     * @param pageIndex Index of page to load.
     */
    suspend fun fetchMarketBrandReviews(brandId: String, pageIndex: Int) =
        request(moshiApiReviewService.getBrandReviews(brandId, pageIndex), ::getMarketBrandReviews)

    /**
     * Fetches group buy reviews.
     *
     * @param groupBuyId ID of the group buy.
     * @param pageIndex Index of page to load.
     */
    suspend fun fetchGroupBuyReviews(groupBuyId: String, pageIndex: Int): Either<Throwable, ApiSingleDataResult<ReviewPage>> =
        request(moshiApiReviewService.getGroupBuyReviews(groupBuyId, pageIndex))
}
