/*
 * Creates a fresh MutableLiveData of Event<Int> on each invocation, with no initial value.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object OpenDiscussCategoryEventInitializer : (() -> MutableLiveData<Event<Int>>) {

    override fun invoke() = MutableLiveData<Event<Int>>()
}
