package app.product

import tw.com.norsatix.norsatix.base.Either.Failure
import androidx.lifecycle.i0_2
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Success
import app.link.CategoryItem
import app.queue.OneShotValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import push.ModifiedSubscribeListParams
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

class UnsubscribeProductCoroutine(
    private val product: CategoryItem,
    private val viewModel: GroupBuyViewModel,
    private val mode: Int,
) {

    // Mode 0 performs the unsubscribe request; any other mode runs it on the IO dispatcher and publishes the outcome.
    suspend fun invoke(): Any? {

        if (mode == 0) {
            val info = listOf(
                ModifiedSubscribeInfo(
                    product.id,
                    "product"
                )
            )
            val param = ModifiedSubscribeListParams(info)
            return viewModel.deleteSubscribeCase.execute<ModifiedSubscribeListParams, Unit>(param)
        } else {
            // The nested mode-0 call runs the delete on the IO dispatcher; a non-ResultBox result
            // makes the cast throw.
            when (val result = withContext(Dispatchers.IO) {
                UnsubscribeProductCoroutine(
                    product, viewModel, 0
                ).invoke()
            } as Either<*, *>) {
                is Success<*> -> {
                    // Only success emits a one-shot Unit to itemListData (the page's unfollowed
                    // message); on failure nothing is emitted and Unit is still returned.
                    (viewModel.`itemListData$delegate`.value as i0_2<OneShotValue<Unit>>).k(OneShotValue(Unit))
                }

                is Failure<*> -> {
                    ErrorLogger.log(result.error as Throwable, null)
                }
            }
            return Unit
        }
    }
}
