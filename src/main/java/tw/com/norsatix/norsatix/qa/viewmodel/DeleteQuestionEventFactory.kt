/*
 * Each invoke returns a fresh MutableLiveData for Event<Unit>, a signal that carries no payload.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object DeleteQuestionEventFactory : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
