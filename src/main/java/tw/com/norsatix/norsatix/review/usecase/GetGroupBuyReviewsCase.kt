package tw.com.norsatix.norsatix.review.usecase

import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.review.ReviewPage
import tw.com.norsatix.norsatix.review.repository.ReviewRepository

/**
 * Group buy and market use case to get reviews.
 */
class GetGroupBuyReviewsCase(private val repository: ReviewRepository = ReviewRepository()) :
    UseCase<ApiSingleDataResult<ReviewPage>, GetGroupBuyReviewsCase.Params>() {

    /**
     * Review source type.
     */
    enum class Type {
        /** Group buy type. */
        GROUP_BUY,
        /** Market type. */
        MARKET
    }

    /**
     * Parameters.
     *
     * @param type Review source type [Type].
     * @param id ID of the group buy or market.
     * @param page Page index.
     */
    data class Params(val type: Type, val id: String, val page: Int)

    /**
     * Only group buy and market reviews are reachable here. The id and page go through unchanged,
     * and the result keeps its ApiSingleDataResult wrapper.
     */
    override suspend fun run(params: Params): Either<Throwable, ApiSingleDataResult<ReviewPage>> =
        when (params.type) {
            Type.GROUP_BUY ->
                repository.fetchGroupBuyReviews(params.id, params.page)
            Type.MARKET -> repository.fetchMarketReviews(params.id, params.page)
        }
}
