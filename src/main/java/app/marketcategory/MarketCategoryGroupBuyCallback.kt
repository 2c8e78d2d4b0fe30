/*
 * Routes each value posted to the group-buy list screen to one UI action, chosen by the index
 * fixed at construction: page state, load-more state, list updates, a coroutine run with a string,
 * opening a link, or sharing text. Each branch casts the value to the type its index expects, so
 * pairing an index with the wrong kind of value throws ClassCastException.
 */
package app.marketcategory

import app.actions.LinkRouter
import app.actions.ShareManager
import app.brand.MarketCoroutine
import app.fetch.ResultBase
import app.queue.OneShotValue
import kotlinx.coroutines.launch
import listupdate.ListUpdate
import listupdate.LoadMoreState
import tracking.TrackingItem2
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryGroupBuyListActivity
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryGroupBuyListAdapter

class MarketCategoryGroupBuyCallback(
    private val activity: MarketCategoryGroupBuyListActivity,
    private val callbackIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (callbackIndex) {
            0 -> {
                val state = value as ResultBase
                activity.getBinding().stateView.setViewState(state)
            }
            1 -> {
                val loadMoreState = value as LoadMoreState
                // Both adapter branches need the recycler view's adapter to be a
                // MarketCategoryGroupBuyListAdapter.
                val adapter = activity.getBinding().recyclerView.adapter as MarketCategoryGroupBuyListAdapter
                adapter.dispatchState(loadMoreState)
            }
            2 -> {
                val storedHtml = value as String
                activity.lifecycleOwner.launch(block = MarketCoroutine(activity, storedHtml, null, 4))
            }
            3 -> {
                val listUpdate = value as ListUpdate
                val adapter = activity.getBinding().recyclerView.adapter as MarketCategoryGroupBuyListAdapter
                adapter.submitData(listUpdate)
            }
            4 -> {
                val event = value as OneShotValue<Pair<String, TrackingItem2?>>?
                if (event != null) {
                    // A null event is ignored, and so is a null result from take().
                    event.take()?.let { (url, tracking) ->
                        LinkRouter.openUrl(activity, url, trackingItem = tracking)
                    }
                }
            }
            else -> {
                // Any index other than 0 to 4 lands here, negative ones included.
                val event = value as OneShotValue<String>?
                if (event != null) {
                    event.take()?.let { text ->
                        ShareManager.shareText(activity, text)
                    }
                }
            }
        }
    }
}
