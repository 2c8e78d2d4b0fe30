/*
 * Each call returns a new MutableLiveData with no value, for one-shot Unit events.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

object AnswerSuccessEventInitializer : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>>{
        return MutableLiveData()
    }

}
