package app.payment.coroutines

import app.viewmodel.ProductDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The form ProductDetailViewModel launches once a product with brand info is loaded (its
 * completion is always null): loads that brand's summary into the product page.
 */
class PaymentCoroutine(
    private val brandId: String,
    private val viewModel: ProductDetailViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadBrandSummary(brandId)
    }
}
