/*
 * Each invoke returns a new, empty MutableLiveData of EventHolder<Unit>, which carries a signal
 * with no payload.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.Unit

import tw.com.norsatix.norsatix.util.EventHolder

internal object DiscountEventHolder : Function0<MutableLiveData<EventHolder<Unit>>> {
    override fun invoke(): MutableLiveData<EventHolder<Unit>> {
        return MutableLiveData()
    }
}
