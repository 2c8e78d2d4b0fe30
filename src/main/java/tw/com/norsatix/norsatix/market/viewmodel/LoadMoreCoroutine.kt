/*
 * Loads the next page of items from the view model's stored cursor; the left result goes to
 * LoadMoreErrorHandler, while success appends the built rows, posts an ADD diff, and sets the
 * load-more state.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

class LoadMoreCoroutine(private val viewModel: MarketNewBrandViewModel) {
    suspend fun run() {
        viewModel.fetchItems(viewModel.itemCursor)
                .fold(LoadMoreErrorHandler(viewModel), {
                    val itemsData = viewModel.buildItemsFor(itemInfo = it, isRefresh = false)
                    viewModel.itemList.addAll(itemsData)
                    viewModel.dataList.value = DiffResult(DiffAction.ADD, itemsData)

                    // Paging continues only while the server hands back a next cursor
                    if (it.meta.cursor.next.isNotEmpty()) {
                        // The cursor only advances while more pages exist, so the next run
                        // requests the following page.
                        viewModel.itemCursor = it.meta.cursor
                        viewModel.loadMoreState.value = RecyclerViewLoadMoreState.LOAD_MORE_COMPLETE
                    } else {
                        viewModel.loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
                    }
                })
    }
}
