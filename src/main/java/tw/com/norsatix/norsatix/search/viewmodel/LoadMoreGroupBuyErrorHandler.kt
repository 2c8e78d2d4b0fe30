/*
 * Handles a failed horizontal group-buy load by setting the horizontal load-more state to
 * NO_MORE_DATA, ignoring the Throwable.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

private class LoadMoreGroupBuyErrorHandler(private val viewModel: ShoppingSearchResultViewModel): (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.horizontalLoadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
    }
}
