package app.account

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the streams RefreshContinuation watches for the wish list: tag 0 the login state, tags
 * 1 and 2 the subscription changes. Each reloads the list, except that subscription changes are
 * ignored while a subscribe run of the list itself is in progress.
 */
class RefreshCollector(
    private val viewModel: WishListViewModel,
    private val tag: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (tag == 0 || !viewModel.subscribeInProgress) {
            viewModel.refreshWishList()
        }
    }
}
