/*
 * Creates a MutableLiveData of Int that starts at 0 instead of unset.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData

internal object TabMineViewModelUnreviewedOrderCount2 : Function0<MutableLiveData<Int>> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData(0)
}
