/*
 * Supplies a fresh, empty MutableLiveData for one-shot Event<Unit> signals each time the factory
 * object is invoked.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

private object DeleteSubscribeSuccessEventFactory : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
