package app.curation

import app.link.CategoryItem
import app.link.PageData
import app.queue.OneShotValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import push.SubscribeInfoListParams
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

/**
 * Adds the picked option of a curation product to the member's follow list, off the main thread;
 * a success is posted once to subscribeState, a failure is logged.
 */
class SubscribeProductEffect(
    private val option: CategoryItem,
    private val product: PageData,
    private val viewModel: CurationViewModel,
    // Always null: the Java caller builds the effect as a coroutine block.
    completion: Any?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val param = SubscribeInfoListParams(listOf(ModifiedSubscribeInfo(option.id, "product", product.id)))
        when (val result = withContext(Dispatchers.IO) { viewModel.addSubscribeCase.execute<SubscribeInfoListParams, Unit>(param) }) {
            is Success<*> -> viewModel.subscribeState.k(OneShotValue(Unit))
            is Failure<*> -> ErrorLogger.log(result.error as Throwable, null)
        }
    }
}
