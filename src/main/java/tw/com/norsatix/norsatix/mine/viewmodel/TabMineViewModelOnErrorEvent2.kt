/*
 * Supplies an empty MutableLiveData of Throwable wrapped in Event, which TabMineViewModelLogout
 * sets on failure.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object TabMineViewModelOnErrorEvent2 : () -> MutableLiveData<Event<Throwable>> {
    override fun invoke(): MutableLiveData<Event<Throwable>> {
        return MutableLiveData()
    }
}
