/*
 * Tracks whether an observed lifecycle is between ON_START and ON_STOP. It calls the optional
 * callback only when that state actually changes.
 */
package tw.com.norsatix.norsatix.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LifecycleHandler(private val callback: ((Boolean) -> Unit)? = null) : LifecycleObserver {

    var isStarted = false
        private set

    val isStopped: Boolean
        get() = !isStarted

    private fun updateStarted(newStarted: Boolean) {
        // isStarted starts false, so an ON_STOP before any ON_START, or a repeated ON_START, does
        // not invoke the callback.
        if (isStarted != newStarted) {
            callback?.invoke(newStarted)
        }
        // The field is assigned after the callback, so during the callback isStarted still holds
        // the previous state.
        isStarted = newStarted
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onViewStart() {
        updateStarted(newStarted = true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onViewStop() {
        updateStarted(newStarted = false)
    }
}
