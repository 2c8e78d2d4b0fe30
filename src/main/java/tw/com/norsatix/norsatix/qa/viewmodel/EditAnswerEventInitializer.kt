/*
 * Each call returns a new MutableLiveData with no value, for one-shot events that each wrap a
 * QAAnswer.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.util.Event

object EditAnswerEventInitializer : () -> MutableLiveData<Event<QAAnswer>> {

    override fun invoke(): MutableLiveData<Event<QAAnswer>> {
        return MutableLiveData()
    }

}
