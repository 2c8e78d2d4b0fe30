/*
 * Acts as a no-argument function that returns a new, value-less MutableLiveData on every call,
 * typed for Event-wrapped OpenSelectProductEvent values.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object OpenSelectProductPanelEventFactory :
    Function0<MutableLiveData<Event<GroupBuyInfoTypeBViewModel.OpenSelectProductEvent>>> {
    override fun invoke(): MutableLiveData<Event<GroupBuyInfoTypeBViewModel.OpenSelectProductEvent>> = MutableLiveData()
}
