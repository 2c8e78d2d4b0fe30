package a3

import app.account.BrowsingHistoryViewModel
import app.browsing.ListParams
import kotlinx.coroutines.CoroutineScope
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory
import tw.com.norsatix.norsatix.data.product.RealTimeInfoQueryData
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies picked by kind. Kind 12 asks for the real-time info of the browsing histories
 * in [first] that the view model has not cached, and puts each answer into its historyByDate map
 * under the history it was asked for (answers match the queries by position). A fully cached list
 * asks nothing and succeeds; a failed query is returned as it is.
 */
class HistoryRealTimeInfoLoader(
    private val first: Any?,
    private val second: Any?,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            12 -> {
                val histories = first as List<Any?>
                val viewModel = second as BrowsingHistoryViewModel
                val pending = histories.filterNot { viewModel.historyByDate.containsKey(it) }
                if (pending.isEmpty()) {
                    return Either.Success(emptyList<Any?>())
                }
                // The query carries each history's id and type.
                val query = pending.map { (it as BrowsingHistory).let { h -> RealTimeInfoQueryData(h.id, h.type) } }
                val result = viewModel.realTimeInfoCase.execute<ListParams, Any?>(ListParams(ArrayList(query)))
                if (result is Either.Success) {
                    val infos = result.value as List<*>
                    infos.forEachIndexed { index, info -> viewModel.historyByDate[pending[index]] = info }
                }
                return result
            }
            else -> throw UnsupportedOperationException("HistoryRealTimeInfoLoader kind $kind")
        }
    }
}
