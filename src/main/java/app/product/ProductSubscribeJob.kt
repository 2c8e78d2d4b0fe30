/*
 * Adds a product subscription for one page: a single record pairing the link's id with the page's
 * id goes through the view model's add-subscribe case on the IO dispatcher, and the outcome is
 * either logged or signalled.
 */
package app.product

import logging.ErrorLogger
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.link.CategoryItem
import app.link.PageData
import push.SubscribeInfoListParams
import app.queue.OneShotValue
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

suspend fun CoroutineScope.subscribeProduct(link: CategoryItem, page: PageData, viewModel: GroupBuyPageViewModel) {
    val result = withContext(Dispatchers.IO) {
        val info = listOf(
            ModifiedSubscribeInfo(
                id = link.id,
                type = "product",
                productId = page.id
            )
        )
        viewModel.addSubscribeCase.execute<SubscribeInfoListParams, Any?>(SubscribeInfoListParams(info))
    }
    // A success sets a new OneShotValue on subscribeData each time, so every subscribe gives
    // observers a fresh value even though its content is always Unit.
    when (result) {
        is Failure -> ErrorLogger.log(result.error, null)
        is Success -> (viewModel.subscribeData.value as MutableLiveData<Any>).value = OneShotValue(Unit)
    }
}
