/*
 * Creates an empty MutableLiveData for one-shot Unit events. It holds no value until one is set.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.EventHolder.Event

internal object TabMineViewModelOpenShoppingCashPageEvent2 : Function0<MutableLiveData<Event<Unit>>> {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
