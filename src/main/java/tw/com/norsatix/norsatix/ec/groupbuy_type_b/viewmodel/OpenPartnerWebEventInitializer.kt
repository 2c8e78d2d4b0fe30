/*
 * Factory function object: each invocation returns a new, empty MutableLiveData of Event wrappers
 * around String values.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.EventHolder.Event

internal object OpenPartnerWebEventInitializer : () -> MutableLiveData<Event<String>> {
    override fun invoke(): MutableLiveData<Event<String>> = MutableLiveData()
}
