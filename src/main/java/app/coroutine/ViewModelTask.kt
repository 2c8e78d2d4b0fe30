package app.coroutine

import app.product.GroupBuyViewModel
import app.product.SuspendCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A screen's job run in its view model's scope, launched as (viewModel, null, kind). Kind 28 is
 * the group-buy page's: each change of the user's subscriptions (WishlistManager.subscribeChannel)
 * refreshes the page's action button, as the product page does with its own subscription updates.
 * Kind 1 lists the search home's kept searches.
 */
class ViewModelTask(
    private val viewModel: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The search home's kept searches: the history (the view model's searchCase flow) goes
            // to its results as it changes.
            1 -> {
                val home = viewModel as app.action.ProductSearchViewModel
                @Suppress("UNCHECKED_CAST")
                val history = app.action.SearchRecommendTask(home, 4)() as kotlinx.coroutines.flow.Flow<Any?>
                history.collect(app.callback.ActionLambda(7, home))
            }
            28 -> {
                val groupBuyViewModel = viewModel as GroupBuyViewModel
                groupBuyViewModel.userSubscribeManager.subscribeChannel
                    .collect(SuspendCollector(groupBuyViewModel, 1))
            }
            else -> throw UnsupportedOperationException("ViewModelTask kind $kind")
        }
    }
}
