package androidx.lifecycle

import app.explore.ExploreFragment
import kotlin.coroutines.Continuation

/**
 * Suspend actions run for each value of an event flow, by kind. Kind 18 is the explore screen's:
 * a refresh event loads its home again. The completion that the Java callers pass is always null
 * and is not kept.
 */
class CaseCoroutine(
    private val target: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        (target as ExploreFragment).loadHome()
    }
}
