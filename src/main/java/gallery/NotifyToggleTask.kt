package gallery

import androidx.lifecycle.i0_2
import app.link.CategoryItem
import app.link.PageData
import app.product.ProductGalleryViewModel
import app.queue.OneShotValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import push.ModifiedSubscribeListParams
import push.SubscribeInfoListParams
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

/**
 * The gallery's notify-me toggle for one product option: kind 1 subscribes it (the gallery shows
 * "notify me" done through waitingForReplenishmentData), kind 0 cancels it (needReplenishmentData).
 * The request runs on the IO dispatcher; a failure is only logged.
 */
class NotifyToggleTask(
    private val productOption: CategoryItem,
    private val product: PageData,
    private val viewModel: ProductGalleryViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The cancel form: the option is already subscribed. */
    constructor(productOption: CategoryItem, viewModel: ProductGalleryViewModel, product: PageData, completion: Continuation<*>?) :
        this(productOption, product, viewModel, completion, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            if (kind == 1) {
                val params = SubscribeInfoListParams(listOf(ModifiedSubscribeInfo(productOption.id, "product", product.id)))
                viewModel.addSubscribeCase.execute<SubscribeInfoListParams, Unit>(params)
            } else {
                val params = ModifiedSubscribeListParams(listOf(ModifiedSubscribeInfo(productOption.id, "product")))
                viewModel.deleteSubscribeCase.execute<ModifiedSubscribeListParams, Unit>(params)
            }
        }
        when (result) {
            is Success -> {
                val done = if (kind == 1) viewModel.waitingForReplenishmentData else viewModel.needReplenishmentData
                (done.value as i0_2<Any?>).value = OneShotValue(Unit)
            }
            is Failure -> ErrorLogger.log(result.error, null)
        }
    }
}
