/*
 * A singleton factory returning, per call, a new, empty MutableLiveData of one-shot integer
 * events.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

object ScrollToPositionEventSource : () -> MutableLiveData<Event<Int>> {

    override operator fun invoke() = MutableLiveData<Event<Int>>()
}
