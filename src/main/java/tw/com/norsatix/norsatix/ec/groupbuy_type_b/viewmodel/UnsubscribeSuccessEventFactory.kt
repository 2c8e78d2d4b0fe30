/*
 * Implements Function0 by creating a new, unset MutableLiveData of Event<Unit> on every call.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object UnsubscribeSuccessEventFactory :
    Function0<MutableLiveData<Event<Unit>>> {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
