package app.review2

import androidx.lifecycle.i0_2
import app.fetch.BaseViewModel
import app.fetch.ResultBase
import listupdate.ListUpdate
import listupdate.LoadMoreState
import market.review.ReviewPageFetcher
import market.review.ReviewType

/**
 * Paged reviews of one group buy or market for ReviewListActivity. GroupBuyLoadBlock fetches page
 * [page] of [id] through [executor] and FoldHandler posts the rows, the load-more state and the
 * load state that the activity observes. Paging starts at 1.
 */
class ReviewQuery(
    @JvmField val type: ReviewType,
    @JvmField val id: String,
    @JvmField val executor: ReviewPageFetcher,
) : BaseViewModel() {
    @JvmField var page: Int = 1
    @JvmField val reviewsLiveData: Lazy<i0_2<ListUpdate>> = lazy { i0_2<ListUpdate>() }
    @JvmField val loadMoreState: Lazy<i0_2<LoadMoreState>> = lazy { i0_2<LoadMoreState>() }
    @JvmField val loadState: Lazy<i0_2<ResultBase>> = lazy { i0_2<ResultBase>() }
}
