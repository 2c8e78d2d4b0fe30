/*
 * Creates a fresh MutableLiveData of Event<QAQuestionDetail> on each invocation, leaving the value
 * unset until something posts an event.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail
import tw.com.norsatix.norsatix.util.Event

internal object OpenEditQuestionEventInitializer : (() -> MutableLiveData<Event<QAQuestionDetail>>) {

    override fun invoke() = MutableLiveData<Event<QAQuestionDetail>>()
}
