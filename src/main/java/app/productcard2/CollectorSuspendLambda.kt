/*
 * Collects one of two flows chosen by caseId: 0 collects CartSynchronizer.updateChannel and any
 * other value collects WishlistManager.unsubscribeFlow, each through a GuardedSuspendFunction
 * wrapping a RefreshCallback with the same case number.
 */
package app.productcard2

import app.cart.CartSynchronizer
import app.user.WishlistManager
import kotlinx.coroutines.CoroutineScope

class CollectorSuspendLambda(private val source: ProductCardController,
                             private val caseId: Int) {
  suspend operator fun invoke(self: CoroutineScope) {
    when (caseId) {
      0 -> {
        CartSynchronizer.updateChannel.collect(GuardedSuspendFunction(RefreshCallback(source, 0),
            source, 0))
      }
      else -> {
        WishlistManager.unsubscribeFlow.collect(GuardedSuspendFunction(RefreshCallback(source, 1),
            source, 1))
      }
    }
  }
}
