/*
 * Removes a product subscription by the link's id alone, with no product id, through the view
 * model's delete-subscribe case on the IO dispatcher; a failure is logged and a success sets a new
 * OneShotValue on unsubscribeData.
 */
package app.product

import logging.ErrorLogger
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.link.CategoryItem
import push.ModifiedSubscribeListParams
import app.queue.OneShotValue
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

suspend fun CoroutineScope.unsubscribeProduct(link: CategoryItem, viewModel: GroupBuyPageViewModel) {
    val result = withContext(Dispatchers.IO) {
        val info = listOf(
            ModifiedSubscribeInfo(
                id = link.id,
                type = "product"
            )
        )
        viewModel.deleteSubscribeCase.execute<ModifiedSubscribeListParams, Any?>(ModifiedSubscribeListParams(info))
    }
    // The result is handled after the IO block returns, so unsubscribeData is set on the launching
    // coroutine's dispatcher.
    when (result) {
        is Failure -> ErrorLogger.log(result.error, null)
        is Success -> (viewModel.unsubscribeData.value as MutableLiveData<Any>).value = OneShotValue(Unit)
    }
}
