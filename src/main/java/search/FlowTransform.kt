/*
 * Wraps an upstream flow so that collection passes through a collector chosen by kind, each kind
 * casting target to what it needs. The file-level suppression gives access to kotlinx.coroutines'
 * internal AbortFlowException, which kind 3 catches to end collection early.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package search

import app.account.FlowCaseLambda
import app.flow.FlowPredicate
import app.event.TypeCheckedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.onStart
import tw.com.norsatix.norsatix.veldenor.VeldeNorNormalItemsAdapter
import tw.com.norsatix.norsatix.qa.view.QAAnswerView
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity

class FlowTransform(
    private val upstream: Flow<Any?>,
    private val target: Any?,
    private val kind: Int,
) : Flow<Any?> {

    /**
     * Builds kind 1, whose target is an action run on the collector before the upstream is
     * collected.
     */
    constructor(
        target: suspend FlowCollector<Any?>.() -> Unit,
        upstream: Flow<Any?>,
    ) : this(
        upstream = upstream,
        target = target,
        kind = 1
    )


    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // Values pass through a FlowCaseLambda bound to the search activity before
                // reaching collector.
                upstream.collect(FlowCaseLambda(collector, 1, target as ShoppingSearchNewActivity))
            }
            1 -> {
                // Runs the start action on the collector before collecting the upstream
                @Suppress("UNCHECKED_CAST")
                upstream.onStart(target as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
            2 -> {
                // Nothing constructs this kind, and its collector's class is absent from the tree.
                throw UnsupportedOperationException("FlowTransform kind 2")
            }
            3 -> {
                // Here the predicate is passed first and the downstream collector second.
                val flowCollector = FlowCaseLambda(target as FlowPredicate, collector)
                try {
                    upstream.collect(flowCollector);
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collector ends the collection quietly
                    if (e.owner !== flowCollector) {
                        throw e;
                    }
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                upstream.collect(TypeCheckedFlow(collector, target as Class<*>, 0) as FlowCollector<Any?>)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                upstream.collect(TypeCheckedFlow(collector, target as Class<*>, 1) as FlowCollector<Any?>)
            }
            6 -> {
                val view = target as QAAnswerView;
                upstream.collect(FlowCaseLambda(collector, 13, view));
            }
            else -> {
                val adapter = target  as VeldeNorNormalItemsAdapter;
                // Every kind not matched above ends here, so its target must be a
                // VeldeNorNormalItemsAdapter or the cast throws ClassCastException.
                upstream.collect(FlowCaseLambda(collector, 15, adapter));
            }
        }
    }
}
