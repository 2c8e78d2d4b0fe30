/*
 * Routes one value into the ReviewListActivity screen. Kind 0 sends a ListUpdate to the adapter's
 * submitData, kind 1 sends a LoadMoreState to dispatchState, and every other kind sends a
 * ResultBase to the state view.
 */
package app.review5

import app.fetch.ResultBase
import listupdate.ListUpdate
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.review.ReviewListActivity
import tw.com.norsatix.norsatix.review.ReviewListAdapter

class ReviewListCallback(
    private val activity: ReviewListActivity,  // 直接持有 activity 引用
    private val kind: Int                                 // 0 = Update list, 1 = Update load more state, else = View state
) : (Any?) -> Unit {
    /**
     * Each instance serves a single kind, so the value passed in must match the type its branch
     * casts to, or the cast throws.
     */
    override fun invoke(result: Any?) = result.dispatcher()

    private fun Any?.dispatcher() {
        when (kind) {
            0 -> {
                val listUpdate = (this as ListUpdate)
                (activity.binding.recyclerView.adapter as ReviewListAdapter).submitData(listUpdate)
            }

            1 -> {
                val loadMore = (this as LoadMoreState)
                (activity.binding.recyclerView.adapter as ReviewListAdapter).dispatchState(loadMore)
            }

            else -> {
                val viewState = (this as ResultBase)
                activity.binding.stateView.setViewState(viewState)
            }
        }
    }
}
