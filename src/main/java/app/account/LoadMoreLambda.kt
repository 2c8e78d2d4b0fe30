package app.account

import androidx.lifecycle.i0_2
import app.callback.CoroutineTask
import app.browsing.OffsetParams
import app.event.EventFlows
import app.fetch.EmptyState
import app.fetch.LoadedState
import app.fetch.LoadingState
import app.history.HistoryItem
import app.tracking.ProductViewedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory
import tw.com.norsatix.norsatix.data.product.RealTimeInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Browsing-history jobs picked by kind: 0 puts each newly added history at the top, 1 is the first
// load (loading, then empty or loaded), 2 loads the next page. realTimeInfo carries the page state,
// browsingHistory the items and orderCount the load-more state.
class LoadMoreLambda(
    private val viewModel: BrowsingHistoryViewModel,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // A viewed item is posted on EventFlows as a ProductViewedEvent (FcmTokenTask kind 2).
            0 -> EventFlows.flowOf(ProductViewedEvent::class.java).collect { event ->
                val history = (event as ProductViewedEvent).product.let {
                    BrowsingHistory(it.id, it.type, it.imageUrl, it.title, it.description, it.link, it.rating, it.createTime)
                }
                val items = toItems(listOf(history))
                if (items.isNotEmpty()) {
                    // A history seen again moves to the top instead of being listed twice.
                    val index = viewModel.realTimeItems.indexOf(history)
                    if (index != -1) {
                        viewModel.realTimeItems.removeAt(index)
                        viewModel.historyItems.removeAt(index)
                    }
                    viewModel.realTimeItems.add(0, history)
                    viewModel.historyItems.addAll(0, items)
                    live(viewModel.`browsingHistory$delegate`).k(ArrayList(viewModel.historyItems))
                    live(viewModel.`realTimeInfo$delegate`).k(LoadedState)
                }
            }
            1 -> {
                live(viewModel.`realTimeInfo$delegate`).k(LoadingState.INSTANCE)
                loadPage()
                viewModel.isFirstLoad = false
                live(viewModel.`realTimeInfo$delegate`).k(if (viewModel.historyItems.isEmpty()) EmptyState else LoadedState)
            }
            else -> loadPage()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun live(lazy: jd.j_2): i0_2<Any?> = lazy.value as i0_2<Any?>

    private suspend fun loadPage() {
        // The offset is the count of items shown; histories already loaded are not listed twice.
        val page = (viewModel.browsingHistoryCase.execute<OffsetParams, List<BrowsingHistory>>(
            OffsetParams(viewModel.historyItems.size)) as? Success)?.value.orEmpty()
            .filter { it !in viewModel.realTimeItems }
        val items = toItems(page)
        // Each history shown (one with a price) stands at its item's index; one that another load
        // listed meanwhile is not listed twice.
        val shown = page.filter { (viewModel.historyByDate[it] as? RealTimeInfo)?.price != null }.zip(items)
            .filter { it.first !in viewModel.realTimeItems }
        viewModel.realTimeItems.addAll(shown.map { it.first })
        viewModel.historyItems.addAll(shown.map { it.second })
        live(viewModel.`browsingHistory$delegate`).k(ArrayList(viewModel.historyItems))
        // An empty converted page ends paging.
        live(viewModel.`orderCount$delegate`).k(
            if (items.isEmpty()) LoadMoreState.NO_MORE_DATA else LoadMoreState.LOAD_MORE_COMPLETE)
    }

    // Turns histories into list items through the app's own builder (CoroutineTask kind 2), resumed on
    // the caller's dispatcher (the builder's load ends on an IO thread): real-time
    // info is asked only for histories not cached in historyByDate, a failed query gives no items, and
    // only products, group buys and curations with a price are shown.
    @Suppress("UNCHECKED_CAST")
    suspend fun toItems(histories: List<BrowsingHistory>): List<HistoryItem> =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (CoroutineTask(histories, viewModel, null, 2).n(null, continuation.intercepted()) as CoroutineTask).q(Unit)
        } as List<HistoryItem>
}
