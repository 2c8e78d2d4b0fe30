/*
 * Adds a product subscription for a category item. The subscription entry holds item.id, the fixed
 * type "product" and product.id. Any non-zero caseIndex builds a new instance with caseIndex 0 and
 * runs it as the withContext block. On success it posts a OneShotValue to addSubscribeResult.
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
import app.link.PageData
import logging.ErrorLogger
import push.SubscribeInfoListParams
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

// caseIndex 0 sends the subscribe request; any other value runs it on Dispatchers.IO and publishes the outcome.
class ProductSubscribeSuspendLambda(
    val item: CategoryItem,
    val product: PageData,
    val viewModel: MarketCategoryViewModel2,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> {
                val params = SubscribeInfoListParams(
                    listOf(ModifiedSubscribeInfo(item.id, "product", product.id)))
                viewModel.addSubscribeCase.execute<SubscribeInfoListParams, Any?>(params)
            }

            else -> {
                // The request runs on IO, and execution then returns to the caller's dispatcher
                // for the LiveData write below. The result is cast to Either, so any other type
                // throws here.
                val result = withContext(Dispatchers.IO,
                    ProductSubscribeSuspendLambda(item, product, viewModel, 0)) as Either<*, *>
                when (result) {
                    is Failure<*> -> ErrorLogger.log(result.error, null)
                    is Success<*> -> viewModel.addSubscribeResult.value = OneShotValue(Unit)
                }
                // Returns Unit on both paths. A failure is only logged and the UI receives no
                // signal.
                Unit
            }
        }
    }
}
