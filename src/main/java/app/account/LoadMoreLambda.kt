package app.account

import androidx.lifecycle.i0_2
import app.browsing.ListParams
import app.browsing.OffsetParams
import app.event.EventFlows
import app.fetch.EmptyState
import app.fetch.LoadedState
import app.fetch.LoadingState
import app.history.HistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import listupdate.LoadMoreState
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory
import tw.com.norsatix.norsatix.data.product.RealTimeInfo
import tw.com.norsatix.norsatix.event.user.BrowsingHistoryAddedEvent
import kotlin.coroutines.Continuation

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
            0 -> EventFlows.flowOf(BrowsingHistoryAddedEvent::class.java).collect { event ->
                val history = (event as BrowsingHistoryAddedEvent).history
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
        viewModel.realTimeItems.addAll(page)
        val items = toItems(page)
        viewModel.historyItems.addAll(items)
        live(viewModel.`browsingHistory$delegate`).k(ArrayList(viewModel.historyItems))
        // An empty converted page ends paging.
        live(viewModel.`orderCount$delegate`).k(
            if (items.isEmpty()) LoadMoreState.NO_MORE_DATA else LoadMoreState.LOAD_MORE_COMPLETE)
    }

    // Real-time info is asked only for histories not cached in historyByDate; a failed query gives
    // no items. Only products, group buys and curations with a price are shown.
    suspend fun toItems(histories: List<BrowsingHistory>): List<HistoryItem> {
        val shown = histories.filter { it.type == "product" || it.type == "groupbuy" || it.type == "curation" }
        val needQuery = shown.filter { !viewModel.historyByDate.containsKey(it) }
        if (needQuery.isNotEmpty()) {
            val result = viewModel.realTimeInfoCase.execute<ListParams, Any?>(ListParams(ArrayList(needQuery)))
            val infos = (result as? Success)?.value as? List<*> ?: return emptyList()
            // Results are matched to the queries by position.
            infos.forEachIndexed { index, info -> viewModel.historyByDate[needQuery[index]] = info }
        }
        return shown.filter { (viewModel.historyByDate[it] as? RealTimeInfo)?.price != null }
            .map { toItem(it, viewModel.historyByDate[it] as RealTimeInfo) }
    }

    // The app-side Product / GroupBuyInfo builders from a history and its real-time info are missing.
    private fun toItem(history: BrowsingHistory, info: RealTimeInfo): HistoryItem =
        throw UnsupportedOperationException("no HistoryItem builder for ${history.type}")
}
