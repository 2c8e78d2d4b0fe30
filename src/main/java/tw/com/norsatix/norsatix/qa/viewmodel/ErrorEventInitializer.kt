/*
 * Each call returns a new MutableLiveData with no value, for one-shot events that wrap a
 * Throwable.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

object ErrorEventInitializer : () -> MutableLiveData<Event<Throwable>> {

    override fun invoke(): MutableLiveData<Event<Throwable>> {
        return MutableLiveData()
    }

}
