package app.curation

import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationAdapter
import tw.com.norsatix.norsatix.ui.MarketFilterView

class SyncFilterViewJob(
    private val adapter: MarketCurationAdapter,
    private val view: MarketFilterView,
    private val variant: Int
) {
    suspend operator fun invoke() {
        // Variant 0 follows tab selection and any other variant follows filter selection. collect
        // returns only when that flow completes or this coroutine is cancelled.
        when (variant) {
            0 -> {
                adapter.tabSelectionFlow.collect(
                    MarketFilterBinder(view, 0)
                )
            }

            else -> {
                adapter.filterSelectionFlow.collect(
                    MarketFilterBinder(view, 1)
                )
            }
        }
    }
}
