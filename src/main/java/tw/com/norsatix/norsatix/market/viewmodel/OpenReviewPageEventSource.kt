/*
 * A singleton factory returning, per call, a new, empty MutableLiveData of one-shot string events.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

object OpenReviewPageEventSource : () -> MutableLiveData<Event<String>> {

    override operator fun invoke() = MutableLiveData<Event<String>>()
}
