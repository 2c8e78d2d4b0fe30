/*
 * Creates a fresh MutableLiveData of Event<Boolean> on each invocation, with no initial value.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object OpenActionSheetEventInitializer : (() -> MutableLiveData<Event<Boolean>>) {

    override fun invoke() = MutableLiveData<Event<Boolean>>()
}
