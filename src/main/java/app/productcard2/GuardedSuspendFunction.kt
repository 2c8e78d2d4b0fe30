package app.productcard2

import android.support.v4.media.session.ProductHelpers
import app.account2.ProductOptionSubscribeChange
import app.cart.events.CartChangeEvent
import subscribe.SubscribeEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes an emitted value on to [upstream] only when it concerns the product of [source].
 */
class GuardedSuspendFunction(val upstream: FlowCollector<Any?>, val source: ProductCardController,
    val caseId: Int) : FlowCollector<Any?> {
  override suspend fun emit(p1: Any?) {
    when (caseId) {
      0 -> {
        p1 as CartChangeEvent
        // A cart change is forwarded only when a product is set and it passes ProductHelpers.isSoldOut.
        source.product?.takeIf { ProductHelpers.isSoldOut(it) }?.let {
          upstream.emit(p1)
        }
      }
      else -> {
        p1 as SubscribeEvent<*>
        // A missing product or a different productId drops the event.
        if (source.product?.id != (p1.target as ProductOptionSubscribeChange).productId) return
        upstream.emit(p1)
      }
    }
  }
}
