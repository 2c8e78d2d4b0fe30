/*
 * Each invoke returns a new MutableLiveData for Throwable values wrapped in Event, initially
 * unset.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object ErrorEventFactory : () -> MutableLiveData<Event<Throwable>> {
    override fun invoke(): MutableLiveData<Event<Throwable>> = MutableLiveData()
}
