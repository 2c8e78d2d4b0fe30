/*
 * Supplies a new MutableLiveData with no initial value, so observers get nothing until one is set.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData

internal object TabMineViewModelIsNewGroupBuyNotifyEnable2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }
}
