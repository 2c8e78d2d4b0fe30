package app.product

import logging.ErrorLogger
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.link.CategoryItem
import push.ModifiedSubscribeListParams
import app.queue.OneShotValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

suspend fun CoroutineScope.unsubscribeProduct(link: CategoryItem, viewModel: GroupBuyPageViewModel) {
    val result = withContext(Dispatchers.IO) {
        val info = listOf(
            ModifiedSubscribeInfo(
                linkGroupId = link.id,
                linkType = "product"
            )
        )
        viewModel.deleteSubscribeCase.execute(ModifiedSubscribeListParams(info))
    }
    when (result) {
        is Failure -> ErrorLogger.log(result.error, null)
        is Success -> viewModel.unsubscribeResult.value.k(OneShotValue(Unit))
    }
}
