package search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callback.ActionLambda
import kotlinx.coroutines.flow.debounce
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity
import tw.com.norsatix.norsatix.view.NorsaTixSearchView

class SearchViewCoroutine(
    private val kind: Int,
    private val activity: ShoppingSearchNewActivity,
    private val searchView: NorsaTixSearchView?
) : suspend (Any?) -> Unit {
    /**
     * The launch from the activity's onCreate: kind 1, collecting while the activity is started.
     * completion is the launch's continuation, which the coroutine machinery hands in itself.
     */
    constructor(
        activity: ShoppingSearchNewActivity,
        searchView: NorsaTixSearchView?,
        completion: kotlin.coroutines.Continuation<*>?
    ) : this(1, activity, searchView)

    /** The launched block: the scope argument is not used. */
    override suspend fun invoke(p1: Any?) = invoke()

    suspend fun invoke(): Unit {
        when (kind) {
            0 -> {
                // Kind 0 requires a non-null searchView.
                val sharedFlow = searchView!!.eventFlow
                val collector = FlowTransform(sharedFlow, activity, 0)
                // Only the latest event reaches ActionLambda, after 500 ms with no new event.
                collector.debounce(500L).collect(ActionLambda(4, activity));
                return
            }
            else -> {
                // Collection restarts each time the activity reaches STARTED and is cancelled when
                // it drops below it.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    SearchViewCoroutine(0, activity, searchView).invoke()
                }
            }
        }
    }
}
