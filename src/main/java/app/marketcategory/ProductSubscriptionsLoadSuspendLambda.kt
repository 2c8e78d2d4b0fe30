/*
 * Removes a product subscription for a category item. Each non-zero caseIndex hands a fresh
 * caseIndex-0 instance to withContext, with the same flow as the subscribe block. Unlike the
 * subscribe request, the entry carries only item.id and the "product" type, with no product id.
 */
package app.marketcategory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.queue.OneShotValue
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.link.CategoryItem
import logging.ErrorLogger
import push.ModifiedSubscribeListParams
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

// caseIndex 0 sends the unsubscribe request; any other value runs it on Dispatchers.IO and publishes the outcome.
class ProductSubscriptionsLoadSuspendLambda(
    val item: CategoryItem,
    val viewModel: MarketCategoryViewModel2,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> {
                val params = ModifiedSubscribeListParams(
                    listOf(ModifiedSubscribeInfo(item.id, "product")))
                viewModel.deleteSubscribeCase.execute<ModifiedSubscribeListParams, Any?>(params)
            }

            else -> {
                // The delete request runs on IO. The check below runs after withContext returns,
                // on the caller's dispatcher. A result that is not an Either throws
                // ClassCastException.
                val result = withContext(Dispatchers.IO,
                    ProductSubscriptionsLoadSuspendLambda(item, viewModel, 0)) as Either<*, *>
                when (result) {
                    is Failure<*> -> {
                        // On failure the error is only logged and deleteSubscribeResult is left
                        // unchanged.
                        ErrorLogger.log(result.error, null)
                    }
                    is Success<*> -> {
                        viewModel.deleteSubscribeResult.value = OneShotValue(Unit)
                    }
                }
                // Both outcomes return Unit, so the caller cannot tell success from failure.
                Unit
            }
        }
    }
}
