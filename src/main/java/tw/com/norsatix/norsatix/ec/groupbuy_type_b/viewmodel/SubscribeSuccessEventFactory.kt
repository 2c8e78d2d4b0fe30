/*
 * Supplies a fresh, unset MutableLiveData of Event<Unit> on each invoke; no instance is cached or
 * shared.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object SubscribeSuccessEventFactory :
    Function0<MutableLiveData<Event<Unit>>> {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
