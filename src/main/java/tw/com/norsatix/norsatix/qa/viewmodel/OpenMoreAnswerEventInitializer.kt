/*
 * Creates a fresh MutableLiveData of Event wrapping LaunchAnswerListData, a type nested in
 * QADiscussDetailViewModel, with no initial value on each invocation.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object OpenMoreAnswerEventInitializer :
    (() -> MutableLiveData<Event<QADiscussDetailViewModel.LaunchAnswerListData>>) {

    override fun invoke() = MutableLiveData<Event<QADiscussDetailViewModel.LaunchAnswerListData>>()
}
