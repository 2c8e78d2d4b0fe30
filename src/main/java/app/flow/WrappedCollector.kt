package app.flow

import app.account2.ProductOptionSubscribeChange
import app.productcard2.ProductCardLoader
import kotlinx.coroutines.flow.FlowCollector
import subscribe.SubscribeEvent

/**
 * Hands an emitted value on to [upstream] only when it concerns [owner]. Kind 11: a product
 * option's subscription change reaches a ProductCardLoader only when it is for the loader's
 * product, so just that card is bound again.
 */
class WrappedCollector(
    private val upstream: FlowCollector<Any?>,
    private val kind: Int,
    private val owner: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            11 -> {
                val loader = owner as ProductCardLoader
                val change = (value as SubscribeEvent<*>).target as ProductOptionSubscribeChange
                if (loader.product?.id == change.productId) {
                    upstream.emit(value)
                }
            }
            else -> throw UnsupportedOperationException("WrappedCollector kind $kind")
        }
    }
}
