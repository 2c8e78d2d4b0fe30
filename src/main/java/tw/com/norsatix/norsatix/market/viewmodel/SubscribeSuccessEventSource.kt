/*
 * A singleton factory whose every call returns a new, empty MutableLiveData of one-shot Unit
 * events.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

object SubscribeSuccessEventSource : () -> MutableLiveData<Event<Unit>> {

    override operator fun invoke() = MutableLiveData<Event<Unit>>()
}
