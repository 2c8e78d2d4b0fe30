/*
 * Each invocation produces a new, unset MutableLiveData for Event-wrapped Throwable values, usable
 * as a Function0.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object ShowErrorMessageEventFactory :
    Function0<MutableLiveData<Event<Throwable>>> {
    override fun invoke(): MutableLiveData<Event<Throwable>> = MutableLiveData()
}
