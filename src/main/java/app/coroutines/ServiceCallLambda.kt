package app.coroutines

import app.event.EventFlows
import app.model.ids.AccountId
import app.model.ids.CouponId
import app.model.ids.OrderId
import app.model.ids.PaymentTrackingRequest
import app.model.ids.PriceRange
import app.model.ids.ProductId
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the events of the type chosen by [index] into a collector bound to [owner].
 */
class ServiceCallLambda (
    private val scope: EventFlows,
    private val owner: QAPostListViewModel,
    private val index: Int
) {
    suspend fun invoke(it: CoroutineScope) {
        // The same index goes to both EventAction and EventCollector, so each knows which event
        // type the flow carries.
        when (index) {
            0 -> {
                scope.flowOf(CouponId::class.java)
                    .collect(EventCollector(EventAction(owner, 0), owner, 0))
            }
            1 -> {
                scope.flowOf(ProductId::class.java)
                    .collect(EventCollector(EventAction(owner, 1), owner, 1))
            }
            2 -> {
                scope.flowOf(OrderId::class.java)
                    .collect(EventCollector(EventAction(owner, 2), owner, 2))
            }
            3 -> {
                scope.flowOf(PriceRange::class.java)
                    .collect(EventCollector(EventAction(owner, 3), owner, 3))
            }
            4 -> {
                scope.flowOf(AccountId::class.java)
                    .collect(EventCollector(EventAction(owner, 4), owner, 4))
            }
            else -> {
                // Any index other than 0 to 4, negatives included, collects this type and is
                // passed on as 5.
                scope.flowOf(PaymentTrackingRequest::class.java)
                    .collect(EventCollector(EventAction(owner, 5), owner, 5))
            }
        }
    }
}
