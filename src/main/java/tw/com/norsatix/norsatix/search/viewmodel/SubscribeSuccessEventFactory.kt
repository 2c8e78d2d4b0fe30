package tw.com.norsatix.norsatix.search.viewmodel

import androidx.lifecycle.MutableLiveData as y
import tw.com.norsatix.norsatix.util.EventHolder

// Creates the LiveData that carries subscribe-success events.
internal object SubscribeSuccessEventFactory : () -> y<EventHolder.Event<Unit>> {
    /**
     * Each call builds a new, separate instance; nothing is cached or shared.
     */
    override fun invoke(): y<EventHolder.Event<Unit>> = y()
}
