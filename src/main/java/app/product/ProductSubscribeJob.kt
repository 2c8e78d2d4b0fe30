package app.product

import logging.ErrorLogger
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.link.CategoryItem
import app.link.PageData
import push.SubscribeInfoListParams
import app.queue.OneShotValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

suspend fun CoroutineScope.subscribeProduct(link: CategoryItem, page: PageData, viewModel: GroupBuyPageViewModel) {
    val result = withContext(Dispatchers.IO) {
        val info = listOf(
            ModifiedSubscribeInfo(
                linkGroupId = link.id,
                linkType = "product",
                pageId = page.id
            )
        )
        viewModel.addSubscribeCase.execute(SubscribeInfoListParams(info))
    }
    when (result) {
        is Failure -> ErrorLogger.log(result.error, null)
        is Success -> viewModel.itemViewEntityList.value.k(OneShotValue(Unit))
    }
}
