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
 * Collects one event type from [eventFlows] for [host]; [value] picks the event type and the
 * collector that handles it.
 */
class ServicesLoader(private val eventFlows: EventFlows, private val host: QAPostSearchViewModel, private val value: Int) : suspend (CoroutineScope) -> Any? {

    /** The form the Java launchers use; the completion is always null there. */
    constructor(eventFlows: EventFlows, host: QAPostSearchViewModel, completion: Continuation<*>?, value: Int) : this(eventFlows, host, value)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Collector modes run 3 to 8 in step with value. Events about one question count only
        // while that question is in the loaded list.
        val questions = host.items
        when (value) {
            0 -> eventFlows.flowOf(CouponId::class.java).collect(QAEventCollector(host, 3))
            1 -> eventFlows.flowOf(ProductId::class.java)
                .filter { event -> questions.any { (it as QAQuestion).id == (event as ProductId).value } }
                .collect(QAEventCollector(host, 4))
            2 -> eventFlows.flowOf(OrderId::class.java)
                .filter { event -> questions.any { (it as QAQuestion).id == (event as OrderId).value } }
                .collect(QAEventCollector(host, 5))
            3 -> eventFlows.flowOf(PriceRange::class.java)
                .mapNotNull { event ->
                    val range = event as PriceRange
                    val position = questions.indexOfFirst { (it as QAQuestion).id == range.start }
                    if (position == -1) null else Pair(position, range)
                }
                .collect(QAEventCollector(host, 6))
            4 -> eventFlows.flowOf(AnswerId::class.java)
                .mapNotNull { event -> questions.firstOrNull { (it as QAQuestion).id == (event as AnswerId).value } }
                .collect(QAEventCollector(host, 7))
            // Any value above 4 also falls to the removed-answer branch below.
            else -> eventFlows.flowOf(IdParams::class.java)
                .mapNotNull { event -> questions.firstOrNull { (it as QAQuestion).id == (event as IdParams).id } }
                .collect(QAEventCollector(host, 8))
        }
        return Unit
    }
}
