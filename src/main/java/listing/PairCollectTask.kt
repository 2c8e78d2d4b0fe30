package listing

import analytics2.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

/**
 * Screen-view report run each time a screen's view reaches RESUMED ([kind] 2: the shopping-mall
 * branch page). [pair] is the page's (path, title), as the branch load posts it.
 */
class PairCollectTask(
    private val pair: Pair<*, *>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> AnalyticsTracker.logScreenView("\$ec_branch/", pair.second as String)
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
