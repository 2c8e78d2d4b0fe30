/*
 * Supplies an empty MutableLiveData of Event of Unit, which TabMineViewModelLogout sets on
 * success.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object TabMineViewModelOnLogoutSuccessEvent2 : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
