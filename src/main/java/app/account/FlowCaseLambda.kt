@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account

import app.flow.FlowPredicate
import app.profile.CdpUnitViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import tw.com.norsatix.norsatix.qa.view.QAAnswerView
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity
import tw.com.norsatix.norsatix.veldenor.VeldeNorNormalItemsAdapter

/**
 * Collector of the app's flow operators; kind decides what first and target are. Kinds 1, 13 and
 * 15 pass a value on to the downstream collector (first) only when target lets it through; kind 12
 * sends the stored CDP unit id once the user is logged in; kind -1 is a take-while collector.
 */
class FlowCaseLambda(
    private val first: Any?,
    private val kind: Int,
    private val target: Any?,
) : FlowCollector<Any?> {

    /** Take-while: values reach collector while predicate answers true, then collection aborts. */
    constructor(predicate: FlowPredicate, collector: FlowCollector<Any?>) : this(collector, -1, predicate)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            -1 -> {
                if ((target as FlowPredicate).test(value)) {
                    (first as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            1 -> {
                // Keywords typed before the search input is reset (the initial state) start no query.
                if (!(target as ShoppingSearchNewActivity).isInitialState) {
                    (first as FlowCollector<Any?>).emit(value)
                }
            }
            12 -> {
                // A logged-in state sends the unit id that was kept while logged out.
                if (value == true) {
                    val viewModel = first as CdpUnitViewModel
                    val unitId = target as String
                    suspendCoroutineUninterceptedOrReturn<Any?> {
                        CdpUnitViewModel.fetchCdpUnitId(unitId, it, viewModel)
                    }
                }
            }
            13 -> {
                // Only the answer whose like state changed updates its button.
                val data = (target as QAAnswerView).data
                if (data != null && value == data.id) {
                    (first as FlowCollector<Any?>).emit(value)
                }
            }
            15 -> {
                // Only the floor that ended reaches the cards of this adapter.
                if (value == (target as VeldeNorNormalItemsAdapter).floorIndex) {
                    (first as FlowCollector<Any?>).emit(value)
                }
            }
            else -> throw UnsupportedOperationException("FlowCaseLambda kind $kind")
        }
    }

    /**
     * Re-entry of a suspended emit by the orphan continuations of the compiled state machine; the
     * Kotlin compiler resumes emit itself, so nothing calls this.
     */
    suspend fun invoke(value: Any?): Any? = throw UnsupportedOperationException("FlowCaseLambda.invoke")

    /** Re-entry of another suspended step; no caller shows its job. */
    suspend fun k(value: Any?): Any? = throw UnsupportedOperationException("FlowCaseLambda.k")
}
