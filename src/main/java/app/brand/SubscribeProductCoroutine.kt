package app.brand

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.link.CategoryItem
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

/**
 * The launched form for an option the user already follows on the brand page: the same
 * modifySubscribeCase request as [subscribeProductCoroutine], sent with the option's id.
 * completion is the launch's continuation; kind is the caller's selector and picks nothing here.
 */
class SubscribeProductCoroutine(
    private val option: CategoryItem,
    private val viewModel: MarketBrandViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        val params = ModifiedSubscribeListParams(listOf(ModifiedSubscribeInfo(option.id, "product")))
        // Runs the request on the IO dispatcher; failures are only logged.
        when (val result = withContext(Dispatchers.IO) {
            viewModel.modifySubscribeCase.execute<ModifiedSubscribeListParams, Any?>(params)
        }) {
            is Success<*> -> viewModel.sortState.k(OneShotValue(Unit))
            is Failure<*> -> ErrorLogger.log(result.error, null)
        }
    }
}
