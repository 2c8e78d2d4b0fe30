package app.coroutines

import app.event.EventFlows
import app.model.ids.AnswerId
import app.model.ids.CouponId
import app.model.ids.OrderId
import app.model.ids.PriceRange
import app.model.ids.ProductId
import app.qa.IdParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import tw.com.norsatix.norsatix.data.qa.QAQuestion
import kotlin.coroutines.Continuation

/**
 * Collects the events of the type chosen by [index] into a ListEventHandler bound to [owner].
 */
class ServiceCallLambda (
    private val scope: EventFlows,
    private val owner: QAPostListViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form the Java launchers use; the completion is always null there. */
    constructor(scope: EventFlows, owner: QAPostListViewModel, completion: Continuation<*>?, index: Int) : this(scope, owner, index)

    override suspend fun invoke(it: CoroutineScope): Any? {
        // The same index goes to ListEventHandler, so it knows which event type the flow carries.
        // Events about one question count only while that question is in the loaded list.
        val questions = owner.items
        when (index) {
            0 -> {
                scope.flowOf(CouponId::class.java)
                    .collect(ListEventHandler(owner, 0))
            }
            1 -> {
                scope.flowOf(ProductId::class.java)
                    .filter { event -> questions.any { (it as QAQuestion).id == (event as ProductId).value } }
                    .collect(ListEventHandler(owner, 1))
            }
            2 -> {
                scope.flowOf(OrderId::class.java)
                    .filter { event -> questions.any { (it as QAQuestion).id == (event as OrderId).value } }
                    .collect(ListEventHandler(owner, 2))
            }
            3 -> {
                // The like count goes on with the question's position in the list.
                scope.flowOf(PriceRange::class.java)
                    .mapNotNull { event ->
                        val range = event as PriceRange
                        val position = questions.indexOfFirst { (it as QAQuestion).id == range.start }
                        if (position == -1) null else Pair(position, range)
                    }
                    .collect(ListEventHandler(owner, 3))
            }
            4 -> {
                scope.flowOf(AnswerId::class.java)
                    .mapNotNull { event -> questions.firstOrNull { (it as QAQuestion).id == (event as AnswerId).value } }
                    .collect(ListEventHandler(owner, 4))
            }
            else -> {
                // Any index other than 0 to 4, negatives included, collects a removed answer and is
                // passed on as 5.
                scope.flowOf(IdParams::class.java)
                    .mapNotNull { event -> questions.firstOrNull { (it as QAQuestion).id == (event as IdParams).id } }
                    .collect(ListEventHandler(owner, 5))
            }
        }
        return Unit
    }
}
