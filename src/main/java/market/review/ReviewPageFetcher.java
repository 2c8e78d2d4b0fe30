/*
 * Runs one of three requests, chosen by the kind fixed at construction. Kinds 0 and 1 use an
 * ApiReviewRepository's reviewService and map the reply through RequestUtils.requestAndMap. Kind 2
 * uses LinkRouter.INSTANCE to fetch keyword suggestions. perform casts its argument to the
 * parameter type of its kind, so callers must pass ReviewPageParams, PageKey or KeywordParams to
 * match.
 */
package market.review;

import app.actions.LinkRouter;
import app.fetch.AwaitContinuation;
import app.fetch.RequestExecutor;
import app.review.ApiReviewRepository;
import app.review.ResultMapper;
import app.search.KeywordParams;
import app.search2.RequestUtils;

import kotlin.NoWhenBranchMatchedException;

public final class ReviewPageFetcher extends RequestExecutor {
    public final int kind;
    /**
     * Typed as Object because it holds either a repository or the router; perform casts it back
     * according to kind.
     */
    public final Object source;

    public ReviewPageFetcher(int kind) {
        this.kind = kind;
        // Any kind other than 1 or 2, including 0, gets its own new ApiReviewRepository.
        switch (kind) {
            case 1:
                this.source = new ApiReviewRepository();
                return;
            case 2:
                this.source = LinkRouter.INSTANCE;
                return;
            default:
                this.source = new ApiReviewRepository();
                return;
        }
    }

    @Override
    public final Object perform(Object obj, kotlin.coroutines.Continuation awaitContinuation) {
        switch (this.kind) {
            case 0:
                ReviewPageParams reviewPageParams = (ReviewPageParams) obj;
                ApiReviewRepository apiReviewRepository = (ApiReviewRepository) this.source;
                ReviewType reviewType = reviewPageParams.type;
                int page = reviewPageParams.page;
                String id = reviewPageParams.id;
                int ordinal = reviewType.ordinal();
                // Ordinal 0 (GROUP_BUY) fetches group-buy reviews and ordinal 1 (MARKET) fetches
                // market reviews; any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return RequestUtils.requestAndMap(apiReviewRepository, apiReviewRepository.reviewService.getMarketReviews(id, page), true, null, awaitContinuation);
                }
                return RequestUtils.requestAndMap(apiReviewRepository, apiReviewRepository.reviewService.getGroupBuyReviews(id, page), true, null, awaitContinuation);
            case 1:
                PageKey pageKey = (PageKey) obj;
                ApiReviewRepository apiReviewRepository2 = (ApiReviewRepository) this.source;
                // Only this branch passes a ResultMapper. It names the repository's
                // getMarketBrandReviews, whose descriptor maps an ApiSingleDataResult to a
                // ReviewPageV2.
                return RequestUtils.requestAndMap(apiReviewRepository2, apiReviewRepository2.reviewService.getBrandReviews(pageKey.id, pageKey.page), true, new ResultMapper(1, apiReviewRepository2, ApiReviewRepository.class, "getMarketBrandReviews", "getMarketBrandReviews(Ltw/com/norsatix/norsatix/api/result/ApiSingleDataResult;)Ltw/com/norsatix/norsatix/data/review/ReviewPageV2;", 0, 0, 0), awaitContinuation);
            default:
                KeywordParams keywordParams = (KeywordParams) obj;
                return ((LinkRouter) this.source).fetchSuggestions(keywordParams.keyword, awaitContinuation);
        }
    }
}
