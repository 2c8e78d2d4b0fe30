package app.product

import androidx.lifecycle.i0_2
import app.link.CategoryItem
import app.queue.OneShotValue
import app.viewmodel.ProductDetailViewModel
import app.viewmodel.addSubscribeProducts
import app.viewmodel.deleteSubscribeProducts
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import product.Product
import tw.com.norsatix.norsatix.base.Either.Success

/**
 * The product page's "notice me when available" button, launched as (product, viewModel, null,
 * 20): asks to be told when any option of the product is back in stock. As for a single option
 * (ProductCoroutine 21), only a successful request posts the event; a failure changes nothing.
 */
class NotifyAvailableCoroutine(
    private val product: Product,
    private val viewModel: ProductDetailViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val optionIds = product.optionInfoList.map { (it as CategoryItem).id }
        // Waiting for the restock (an option already followed), the tap ends the notice instead.
        val held = viewModel.userSubscribeManager.run { optionIds.filter { hasOption(it) } }
        if (held.isNotEmpty()) {
            if (viewModel.deleteSubscribeProducts(held) is Success) {
                @Suppress("UNCHECKED_CAST")
                (viewModel.unsubscribeNotifiedEvent.value as i0_2<Any?>).k(OneShotValue(Unit))
            }
            return
        }
        if (viewModel.addSubscribeProducts(optionIds) is Success) {
            @Suppress("UNCHECKED_CAST")
            (viewModel.notifySubscribedEvent.value as i0_2<Any?>).k(OneShotValue(Unit))
        }
    }
}
