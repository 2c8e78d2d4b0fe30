/*
 * Subscribes or unsubscribes all options of a product in one request, depending on a flag. Turning
 * on sends only options that userSubscribeManager does not yet hold, and turning off sends only
 * held ones. On success, a one-shot event goes to assistantView or unsubscribedEvent; on failure,
 * the error goes to printStackTraceIfDebug. The two request functions bridge to callback-style
 * static methods of ProductDetailViewModel through suspendCoroutineUninterceptedOrReturn.
 */
package app.viewmodel

import androidx.lifecycle.i0_2
import app.link.CategoryItem
import app.queue.OneShotValue
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import logging.printStackTraceIfDebug
import product.Product

/**
 * The follow switch of the product page, launched as (product, isFollow, viewModel, null).
 */
class OptionStockCoroutine(
    private val item: Product,
    private val isActive: Boolean,
    private val viewModel: ProductDetailViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateOptionStock(item, isActive)
    }
}

internal suspend fun ProductDetailViewModel.updateOptionStock(item: Product, isActive: Boolean) {
    // Each option entry must be a CategoryItem, or the cast throws; the ids keep option order.
    val optionIds = item.optionInfoList.map { (it as CategoryItem).id }
    when (isActive) {
        // When every option is already held, the filter leaves an empty list, and that list is
        // still sent.
        true -> userSubscribeManager
            .run { optionIds.filter { !hasOption(it) } }
            .let { addSubscribeProducts(it) }
            .let { result ->
                when (result) {
                    is Failure -> result.error.printStackTraceIfDebug(null)
                    is Success -> (assistantView.value as i0_2<Any?>).k(OneShotValue(Unit))
                }
            }
        false -> userSubscribeManager
            .run { optionIds.filter { hasOption(it) } }
            .let { deleteSubscribeProducts(it) }
            .let { result ->
                when (result) {
                    is Failure -> result.error.printStackTraceIfDebug(null)
                    is Success -> (unsubscribedEvent.value as i0_2<Any?>).k(OneShotValue(Unit))
                }
            }
    }
}

/**
 * The static method receives this view model, the ids and the continuation, and may return its
 * result directly or resume the continuation later; either way the value is cast to Either.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ProductDetailViewModel.addSubscribeProducts(optionIds: List<String>): Either<Exception, Any?> =
    suspendCoroutineUninterceptedOrReturn<Any?> { ProductDetailViewModel.addSubscribeProducts(this, optionIds, it) } as Either<Exception, Any?>

/**
 * Works like addSubscribeProducts, but for removal, with the same direct-or-later result.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ProductDetailViewModel.deleteSubscribeProducts(optionIds: List<String>): Either<Exception, Any?> =
    suspendCoroutineUninterceptedOrReturn<Any?> { ProductDetailViewModel.deleteSubscribeProducts(this, optionIds, it) } as Either<Exception, Any?>
