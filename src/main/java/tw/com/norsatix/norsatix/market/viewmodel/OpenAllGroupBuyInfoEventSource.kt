/*
 * A singleton factory whose every call returns a new, empty MutableLiveData of one-shot events
 * carrying a string pair.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

object OpenAllGroupBuyInfoEventSource : () -> MutableLiveData<Event<Pair<String, String>>> {

    override operator fun invoke() = MutableLiveData<Event<Pair<String, String>>>()
}
