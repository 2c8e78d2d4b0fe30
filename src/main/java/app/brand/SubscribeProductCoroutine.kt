package app.brand

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.link.PageData as ProductItem
import logging.ErrorLogger
import push.ModifiedSubscribeListParams
import app.queue.OneShotValue
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo

/**
 * Same flow as the category variant, but the entry carries no category id and goes through
 * modifySubscribeCase.
 */
suspend fun MarketBrandViewModel.subscribeProductCoroutine(product: ProductItem) {
    // Declared locally so the request captures product and the receiver.
    suspend fun subscribe() = modifySubscribeCase.execute<ModifiedSubscribeListParams, Any?>(
        ModifiedSubscribeListParams(
            listOf(
                ModifiedSubscribeInfo(
                    product.id,
                    "product"
                )
            )
        )
    )

    // Runs the request on the IO dispatcher; failures are only logged.
    when (val result = withContext(Dispatchers.IO) { subscribe() }) {
        is Success<*> -> sortState.k(OneShotValue(Unit))
        is Failure<*> -> ErrorLogger.log(result.error, null)
    }
}
