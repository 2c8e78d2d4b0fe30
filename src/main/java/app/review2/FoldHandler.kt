package app.review2

import app.fetch.ErrorResult
import app.fetch.LoadedState
import app.review5.ReviewEntryItem
import app.review5.ReviewHeaderItem
import app.review5.ReviewListItem
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.data.review.ReviewItem
import tw.com.norsatix.norsatix.data.review.ReviewPage

/**
 * The two sides of GroupBuyLoadBlock's fold: kind 0 handles a failed page request, any other kind
 * a loaded ReviewPage.
 */
class FoldHandler(private val query: ReviewQuery, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind == 0) {
            // Only a failure of the first page replaces the screen with the error; a later page
            // just stops loading more.
            if (query.page == 1) {
                query.loadState.value.k(ErrorResult(result as Throwable))
            }
            query.loadMoreState.value.k(LoadMoreState.NO_MORE_DATA)
            return
        }
        // The group-buy and market page requests pass no mapper, so the page comes in its data wrapper.
        val reviewPage = (result as tw.com.norsatix.norsatix.api.result.ApiSingleDataResult<*>).data as ReviewPage
        val firstPage = query.page == 1
        val rows = ArrayList<ReviewListItem>()
        // The header with the count and the average rating heads the first page only.
        if (firstPage) {
            rows.add(ReviewHeaderItem(reviewPage.amount, reviewPage.rating))
        }
        for (review in reviewPage.review) {
            for (item in review.reviews) {
                // The adapter hides the divider of a highlighted row: the first row under the header.
                rows.add(ReviewEntryItem(firstPage && rows.size == 1, review.image, review.reviewerName, review.reviewerPortrait, item as ReviewItem))
            }
        }
        query.reviewsLiveData.value.k(ListUpdate(if (firstPage) ListUpdateOperation.SET else ListUpdateOperation.ADD, rows))
        // An empty page ends paging. The load-more listener advances page before the next request.
        query.loadMoreState.value.k(if (reviewPage.review.isEmpty()) LoadMoreState.NO_MORE_DATA else LoadMoreState.LOAD_MORE_COMPLETE)
        query.loadState.value.k(LoadedState)
    }
}
