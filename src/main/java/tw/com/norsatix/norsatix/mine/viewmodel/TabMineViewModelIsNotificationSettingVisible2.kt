/*
 * Supplies a new MutableLiveData that starts at true, so observers get a value at once.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData

internal object TabMineViewModelIsNotificationSettingVisible2 : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData(true)
    }
}
