/*
 * Routes one value into the MarketBrandReviewListActivity screen, with kind deciding the expected
 * type and the target. List updates and load-more state go to the recycler adapter, a ResultBase
 * goes to the state view, and a Float rating and an Int count go to header text views.
 */
package app.review5

import android.widget.TextView
import app.fetch.ResultBase
import listupdate.ListUpdate
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.review.MarketBrandReviewListActivity
import tw.com.norsatix.norsatix.review.ReviewListV2Adapter

class MarketReviewCallback(
    private val activity: MarketBrandReviewListActivity,  // 直接持有 activity 引用
    private val kind: Int                                 // 0 = Update list, 1 = Update load more state, 2 = Reload state, 3 = Rating, else = Review count
) : (Any?) -> Unit {
    override fun invoke(result: Any?) = result.dispatcher()

    private fun Any?.dispatcher() {
        when (kind) {
            0 -> {
                val listUpdate = (this as ListUpdate)
                (activity.binding.recyclerView.adapter as ReviewListV2Adapter).applyUpdate(listUpdate)
            }

            1 -> {
                val loadMore = (this as LoadMoreState)
                (activity.binding.recyclerView.adapter as ReviewListV2Adapter).applyLoadMoreState(loadMore)
            }

            2 -> {
                val viewState = (this as ResultBase)
                activity.binding.stateView.setViewState(viewState)
            }

            3 -> {
                // The rating is shown with Float.toString, so a rating of 4 appears as 4.0.
                val rating = this as Float
                (activity.headerBinding.firstView as TextView).text = rating.toString()
            }

            else -> {
                // Any kind other than 0 to 3 lands here, and the count is formatted into the
                // review_count string resource.
                val given = this as Int
                (activity.headerBinding.thirdView as TextView).text = activity.getString(R.string.review_count, given)
            }
        }
    }
}
