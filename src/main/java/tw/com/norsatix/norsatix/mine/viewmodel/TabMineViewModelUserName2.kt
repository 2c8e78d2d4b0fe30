/*
 * Creates an empty MutableLiveData for the user name, unset until assigned.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData

internal object TabMineViewModelUserName2 : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
