package tw.com.norsatix.norsatix.review.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.review.ReviewPageV2
import tw.com.norsatix.norsatix.review.repository.ReviewRepository

/**
 * One page of the reviews of a market brand.
 */
class GetMarketBrandReviewsUseCase(private val repository: ReviewRepository = ReviewRepository()) :
    UseCase<ReviewPageV2, GetMarketBrandReviewsUseCase.Params>() {

    /**
     * @param brandId ID of the market brand.
     * @param page Page index.
     */
    data class Params(val brandId: String, val page: Int)

    override suspend fun run(params: Params): Either<Throwable, ReviewPageV2> =
        repository.fetchMarketBrandReviews(params.brandId, params.page)
}
