package app.coroutines

import app.event.EventFlows
import app.model.ids.CategoryId
import app.model.ids.CouponId
import app.model.ids.MerchantId
import app.model.ids.OrderId
import app.model.ids.PriceRange
import app.model.ids.ProductId

/**
 * Collects one event type from [eventFlows] for [host]; [value] picks the event type and the
 * collector that handles it.
 */
suspend fun ServicesLoader(eventFlows: EventFlows, host: QAPostSearchViewModel, value: Int) { when (value) { 0 -> { eventFlows.flowOf(ProductId::class.java).collect(
                QAEventCollector(host, 3)) }
                                // Types other than ProductId pass through ForwardingCollector;
                                // collector modes run 3 to 8 and forwarding indexes 0 to 4 in step
                                // with value.
                                1 -> eventFlows.flowOf(OrderId::class.java).collect(ForwardingCollector(QAEventCollector(host, 4), host, 0))
                                2 -> eventFlows.flowOf(MerchantId::class.java).collect(ForwardingCollector(QAEventCollector(host, 5), host, 1))
                                3 -> eventFlows.flowOf(PriceRange::class.java).collect(ForwardingCollector(QAEventCollector(host, 6), host, 2))
                                // Any value above 3 other than 4 also falls to the CouponId branch
                                // below.
                                4 -> eventFlows.flowOf(CategoryId::class.java).collect(ForwardingCollector(QAEventCollector(host, 7), host, 3))
else -> { eventFlows.flowOf(CouponId::class.java).collect(ForwardingCollector(QAEventCollector(host, 8), host, 4))
                                }}}
