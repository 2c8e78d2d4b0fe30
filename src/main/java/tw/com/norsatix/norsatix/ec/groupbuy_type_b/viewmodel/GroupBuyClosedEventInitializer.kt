/*
 * Acts as a factory function: each invoke builds a new, empty MutableLiveData holding Unit events.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.EventHolder.Event

internal object GroupBuyClosedEventInitializer : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
