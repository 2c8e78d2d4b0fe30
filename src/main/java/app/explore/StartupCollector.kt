/*
 * Runs one startup step chosen by kind and routes each Either result to ExploreHomeCallback
 * objects that share the same state. The coupon task, and the kind-1 request when any kind other
 * than 0 or 1 is given, both run on the IO dispatcher.
 */
package app.explore

import app.actions.CouponTaskRunner
import app.params.ApiCallTask
import presenters.MallFilterState
import app.params.PageTagParams
import tw.com.norsatix.norsatix.base.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// kind selects which of the three load steps this block runs
class StartupCollector(
    private val state: MallFilterState,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val either = withContext(Dispatchers.IO) { CouponTaskRunner(8).run() }
                (either as Either<*, *>).fold(ExploreHomeCallback(state, 0), ExploreHomeCallback(state, 1))
                return Unit
            }
            1 -> {
                val eitherB = PageTagParams(state.nextPage, null)
                val eitherA = (state.getShoppingMallFilterCase as ApiCallTask).execute<PageTagParams, Any?>(eitherB)
                return eitherA
            }
            else -> {
                val a = StartupCollector(state, 1)
                // A kind-1 collector fits withContext's block type directly; a result that is not
                // an Either fails the cast below.
                val either = withContext(Dispatchers.IO, a)
                (either as Either<*, *>).fold(ExploreHomeCallback(state, 2), ExploreHomeCallback(state, 3))
                return Unit
            }
        }
    }
}
