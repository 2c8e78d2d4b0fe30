package app.review2

import androidx.lifecycle.i0_2
import app.fetch.BaseViewModel
import app.fetch.ResultBase
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState
import market.review.ReviewPageFetcher
import tw.com.norsatix.norsatix.data.review.ReviewPageV2

/**
 * Paged reviews of one brand for MarketBrandReviewListActivity. ReviewLoadBlock fetches page
 * [page] of [reviewId] through [requestExecutor]; the activity observes the list updates, the
 * load-more state, the load state, the average rating and the review count.
 */
class ReviewViewModel(
    @JvmField val reviewId: String,
    @JvmField val requestExecutor: ReviewPageFetcher,
) : BaseViewModel() {
    @JvmField var page: Int = 0
    @JvmField val reviews: Lazy<i0_2<ListUpdate>> = lazy { i0_2<ListUpdate>() }
    @JvmField val loadMoreState: Lazy<i0_2<LoadMoreState>> = lazy { i0_2<LoadMoreState>() }
    @JvmField val loadState: Lazy<i0_2<ResultBase>> = lazy { i0_2<ResultBase>() }
    @JvmField val avgRating: Lazy<i0_2<Float>> = lazy { i0_2<Float>() }
    @JvmField val totalCount: Lazy<i0_2<Int>> = lazy { i0_2<Int>() }

    companion object {
        /**
         * Page 0 replaces the list and later pages are appended; the next page to ask for is the
         * server's next_page, and a page without comments ends loading more.
         */
        @JvmStatic
        fun appendPage(viewModel: ReviewViewModel, data: ReviewPageV2) {
            val operation = if (viewModel.page == 0) ListUpdateOperation.SET else ListUpdateOperation.ADD
            viewModel.reviews.value.k(ListUpdate(operation, data.commentList))
            viewModel.page = data.nextPage
            viewModel.loadMoreState.value.k(
                if (data.commentList.isEmpty()) LoadMoreState.NO_MORE_DATA else LoadMoreState.LOAD_MORE_COMPLETE
            )
        }
    }
}
