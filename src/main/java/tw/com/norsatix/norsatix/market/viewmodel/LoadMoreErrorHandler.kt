/*
 * Handles a failed load-more request by marking the list as having no more data and ignoring the
 * throwable itself.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

internal class LoadMoreErrorHandler constructor(private val viewModel: MarketNewBrandViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
    }
}
