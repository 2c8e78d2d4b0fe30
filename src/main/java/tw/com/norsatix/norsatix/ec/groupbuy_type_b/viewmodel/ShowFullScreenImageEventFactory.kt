/*
 * Each invocation builds a separate MutableLiveData for Event-wrapped String values, with no
 * initial value set.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object ShowFullScreenImageEventFactory :
    Function0<MutableLiveData<Event<String>>> {
    override fun invoke(): MutableLiveData<Event<String>> = MutableLiveData()
}
