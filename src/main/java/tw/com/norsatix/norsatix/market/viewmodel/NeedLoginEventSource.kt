/*
 * A singleton factory returning a new, empty MutableLiveData of one-shot Unit events per call.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

object NeedLoginEventSource : () -> MutableLiveData<Event<Unit>> {

    override operator fun invoke() = MutableLiveData<Event<Unit>>()
}
