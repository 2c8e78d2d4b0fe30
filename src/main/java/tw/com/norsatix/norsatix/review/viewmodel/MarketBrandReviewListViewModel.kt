/*
 * Pages through one market brand's reviews by id and exposes the results as LiveData for a list
 * screen. refresh resets the shared page counter to zero and loads the first page, which also sets
 * the total count, average rating and page state. loadMore advances the counter and fetches the
 * next page. Both paths run the use case on the IO dispatcher and pass successful pages to
 * publishReviewPage, which uses the counter to choose between replacing and appending and reports
 * whether more pages exist.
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
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.review.ReviewComment
import tw.com.norsatix.norsatix.data.review.ReviewPageV2
import tw.com.norsatix.norsatix.review.usecase.GetMarketBrandReviewsUseCase
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class MarketBrandReviewListViewModel(private val id: String,
                                     private val getMarketBrandReviewsCase: GetMarketBrandReviewsUseCase) : BaseViewModel() {

    /**
     * Zero-based page index shared by fetchReview and publishReviewPage. It must be set before a
     * fetch starts, because its value when the page is published decides between SET and ADD.
     */
    private var page = 0

    val reviewList: MutableLiveData<DiffResult<ReviewComment>> by lazy { MutableLiveData<DiffResult<ReviewComment>>() }
    val loadMoreState: MutableLiveData<RecyclerViewLoadMoreState> by lazy { MutableLiveData<RecyclerViewLoadMoreState>() }
    val pageViewState: MutableLiveData<ViewState> by lazy { MutableLiveData<ViewState>() }
    val reviewCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val avgRating: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }

    fun refresh() {
        page = 0
        pageViewState.value = ViewState.Loading
        fetchData()
    }

    fun loadMore() {
        // The counter advances before the request, so the first loadMore after refresh asks for
        // page 1.
        page += 1
        viewModelScope.launch {
            val reviewPageEither = withContext(Dispatchers.IO) { fetchReview() }
            reviewPageEither.fold(
                {
                    // Any failure on a later page is shown as the end of the list, not as a page
                    // error.
                    loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
                },
                {
                    publishReviewPage(it)
                }
            )
        }
    }

    private fun fetchData() {
        viewModelScope.launch {
            val myReviewsPage = fetchReview()
            if (myReviewsPage.isRight) {
                reviewCount.value = myReviewsPage.right.totalCount
                avgRating.value = myReviewsPage.right.avgRating
                publishReviewPage(myReviewsPage.right)
                pageViewState.value = ViewState.Content
            } else {
                pageViewState.value = ViewState.Error(myReviewsPage.left)
                // After the first page fails, load more is also stopped, so no further pages are
                // requested.
                loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
            }
        }
    }

    suspend fun fetchReview(): Either<Throwable, ReviewPageV2> = withContext(Dispatchers.IO) {
        getMarketBrandReviewsCase.executeForResult(GetMarketBrandReviewsUseCase.Params(id, page))
    }

    // The first page replaces the list, later pages are appended.
    private fun publishReviewPage(v: ReviewPageV2) {
        val action = if (page == 0) DiffAction.SET else DiffAction.ADD
        reviewList.value = DiffResult(action, v.commentList)
        // A nextPage of -1 marks the last page. Any other value, such as 2, keeps loading enabled.
        loadMoreState.value = if (v.nextPage == -1) RecyclerViewLoadMoreState.NO_MORE_DATA else RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
    }

    class Factory(private val id: String, private val getMarketBrandReviewsCase: GetMarketBrandReviewsUseCase) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not checked, and the new view model is cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MarketBrandReviewListViewModel(id, getMarketBrandReviewsCase) as T
        }
    }
}
