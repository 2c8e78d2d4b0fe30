/*
 * Loads the reviews for one group-buy or market item page by page and publishes them through
 * LiveData for a list screen. The screen calls refresh to start again at page 0, or loadNextPage
 * to append. Both run fetchData, which queries GetGroupBuyReviewsCase on the IO dispatcher and
 * handles the result back in viewModelScope. The shared page counter decides the outcome: page 0
 * replaces the list, sets the header ReviewPage and can show a full-page error, while later pages
 * only append.
 */
package tw.com.norsatix.norsatix.review.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.review.Review
import tw.com.norsatix.norsatix.data.review.ReviewPage
import tw.com.norsatix.norsatix.review.ReviewListActivity
import tw.com.norsatix.norsatix.review.usecase.GetGroupBuyReviewsCase
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class ReviewListViewModel(
    private val type: ReviewListActivity.Type,
    private val id: String,
    private val getGroupBuyReviewsCase: GetGroupBuyReviewsCase
) : BaseViewModel() {

    /**
     * Zero-based page index sent to the use case; refresh resets it and loadNextPage increments it
     * before each fetch.
     */
    private var page = 0

    val reviewList by lazy { MutableLiveData<DiffResult<Review>>() }

    val loadMoreState by lazy { MutableLiveData<RecyclerViewLoadMoreState>() }

    val pageViewState by lazy { MutableLiveData<ViewState>() }

    val reviewPage by lazy { MutableLiveData<ReviewPage>() }

    private fun fetchData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getGroupBuyReviewsCase.executeForResult(
                    params = GetGroupBuyReviewsCase.Params(
                        when (type) {
                            ReviewListActivity.Type.GROUP_BUY -> GetGroupBuyReviewsCase.Type.GROUP_BUY
                            ReviewListActivity.Type.MARKET -> GetGroupBuyReviewsCase.Type.MARKET
                        },
                        id,
                        page
                    )
                )
            }.fold(
                {
                    // Only the first page has a full-page error; a failed later page just stops
                    // load-more and leaves the reviews already shown.
                    if (page == 0) {
                        pageViewState.value = ViewState.Error(it)
                    }
                    // Set on every failure, so the list stops asking for more pages.
                    loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
                },
                { data ->
                    val reviewPage = data.data

                    // An empty page ends paging; for example, if page 3 comes back with no
                    // reviews, pages 0 to 2 stay shown.
                    if (reviewPage.review.isEmpty()) {
                        loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
                    } else {
                        loadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE

                        val diffAction = if (page == 0) {
                            DiffAction.SET
                        } else {
                            DiffAction.ADD
                        }

                        // Only page 0's ReviewPage is published, so later pages never overwrite
                        // it.
                        if (page == 0) {
                            this@ReviewListViewModel.reviewPage.value = reviewPage
                        }

                        reviewList.value = DiffResult(diffAction, reviewPage.review)
                    }

                    // Also reached for an empty page, so an empty first page shows content rather
                    // than an error.
                    pageViewState.value = ViewState.Content
                }
            )
        }
    }

    fun refresh() {
        this.page = 0
        pageViewState.value = ViewState.Loading
        this.fetchData()
    }

    fun loadNextPage() {
        // Incremented before fetching, so after refresh has loaded page 0 the first call requests
        // page 1.
        this.page += 1
        this.fetchData()
    }

    class ViewModelFactory(
        private val type: ReviewListActivity.Type,
        private val id: String,
        private val getGroupBuyReviewsCase: GetGroupBuyReviewsCase
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a ReviewListViewModel for any requested class through an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ReviewListViewModel(type, id, getGroupBuyReviewsCase) as T
        }
    }
}
