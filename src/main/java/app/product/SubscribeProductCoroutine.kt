package app.product

import tw.com.norsatix.norsatix.base.Either.Failure
import androidx.lifecycle.i0_2
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Success
import app.link.CategoryItem
import app.link.PageData
import app.queue.OneShotValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import push.SubscribeInfoListParams
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

class SubscribeProductCoroutine(
    private val product: CategoryItem,
    private val variant: PageData,
    private val viewModel: GroupBuyViewModel,
    private val mode: Int,
) {

    // Mode 0 performs the subscribe request; any other mode runs it on the IO dispatcher and publishes the outcome.
    suspend fun invoke(): Any? {

        if (mode == 0) {
            val info = listOf(
                ModifiedSubscribeInfo(
                    product.id,
                    "product",
                    variant.id
                )
            )
            val param = SubscribeInfoListParams(info)
            return viewModel.addSubscribeCase.execute<SubscribeInfoListParams, Unit>(param)
        } else {
            // Re-enters this class in mode 0 on the IO dispatcher, so the request runs off the
            // caller's thread; a non-ResultBox result makes the cast throw.
            when (val result = withContext(Dispatchers.IO) {
                SubscribeProductCoroutine(
                    product, variant, viewModel, 0
                ).invoke()
            } as Either<*, *>) {
                is Success<*> -> {
                    // Only a successful subscribe emits a one-shot Unit to reloadData (the page's
                    // followed message); a failure is logged and invoke still returns Unit.
                    (viewModel.`reloadData$delegate`.value as i0_2<OneShotValue<Unit>>).k(OneShotValue(Unit))
                }

                is Failure<*> -> {
                    ErrorLogger.log(result.error as Throwable, null)
                }
            }
            return Unit
        }
    }
}
