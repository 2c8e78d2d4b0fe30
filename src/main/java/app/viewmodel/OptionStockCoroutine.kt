package app.viewmodel

import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import event.Event
import logging.printStackTraceIfDebug
import model.ProductItem

/**
 * Subscribing sends only options not yet held and unsubscribing only held ones. A failure is just
 * logged and posts no event.
 */
internal suspend fun ProductDetailViewModel.updateOptionStock(item: ProductItem, isActive: Boolean) {
    val optionIds = item.options.map { it.id }
    when (isActive) {
        true -> userSubscribeManager
            .run { optionIds.filter { !hasOption(it) } }
            .run { addSubscribeProducts(this) }
            .let { result ->
                when (result) {
                    is Failure -> result.error.printStackTraceIfDebug(null)
                    is Success -> assistantView.k(Event(Unit))
                }
            }
        false -> userSubscribeManager
            .run { optionIds.filter { hasOption(it) } }
            .run { deleteSubscribeProducts(this) }
            .let { result ->
                when (result) {
                    is Failure -> result.error.printStackTraceIfDebug(null)
                    is Success -> unsubscribedEvent.k(Event(Unit))
                }
            }
    }
}
