package app.productcard2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The form in which ProductCardController launches its two collectors from Java: kind 0 follows
 * cart updates and kind 1 wishlist unsubscribes, as CollectorSuspendLambda of the same case does.
 */
class LifecycleController(
    private val controller: ProductCardController,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        CollectorSuspendLambda(controller, kind).invoke(scope)
        return Unit
    }
}
