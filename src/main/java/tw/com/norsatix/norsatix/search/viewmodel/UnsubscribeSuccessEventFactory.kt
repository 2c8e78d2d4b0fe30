package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData as y
import tw.com.norsatix.norsatix.util.EventHolder

// Creates the LiveData that carries unsubscribe-success events.
internal object UnsubscribeSuccessEventFactory : () -> y<EventHolder.Event<Unit>> {
    /**
     * Each call returns a fresh instance, never one shared between callers.
     */
    override fun invoke(): y<EventHolder.Event<Unit>> = y()
}
