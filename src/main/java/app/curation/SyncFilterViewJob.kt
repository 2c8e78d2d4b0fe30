/*
 * Binds one adapter flow to a MarketFilterView inside a coroutine. Variant 0 collects
 * tabSelectionFlow, and any other variant collects selectSyncFilterFlow, each through a
 * MarketFilterBinder. collect suspends until the flow ends or the scope is cancelled.
 */
package app.curation

import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationAdapter
import tw.com.norsatix.norsatix.ui.MarketFilterView
import kotlinx.coroutines.CoroutineScope

class SyncFilterViewJob(
    private val adapter: MarketCurationAdapter,
    private val view: MarketFilterView,
    // Always null: the adapter builds the job as a coroutine block.
    completion: Any?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                adapter.tabSelectionFlow.collect(
                    MarketFilterBinder(view, 0)
                )
            }

            else -> {
                adapter.selectSyncFilterFlow.collect(
                    MarketFilterBinder(view, 1)
                )
            }
        }
    }
}
