/*
 * Each invoke returns a new, empty MutableLiveData of EventHolder that wraps an Int payload.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import tw.com.norsatix.norsatix.util.EventHolder

internal object DiscountsConfirmEventHolder : Function0<MutableLiveData<EventHolder<Int>>> {
    override fun invoke(): MutableLiveData<EventHolder<Int>> {
        return MutableLiveData()
    }
}
