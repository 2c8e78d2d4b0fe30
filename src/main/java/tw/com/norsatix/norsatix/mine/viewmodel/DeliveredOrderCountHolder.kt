/*
 * Each invoke returns a new Int MutableLiveData starting at zero, not empty.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData

internal object DeliveredOrderCountHolder : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData(0)
    }
}
