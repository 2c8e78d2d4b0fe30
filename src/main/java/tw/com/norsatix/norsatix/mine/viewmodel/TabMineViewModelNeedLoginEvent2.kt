/*
 * Supplies an empty MutableLiveData of LoginEntranceAction wrapped in Event, holding no value
 * until one is set.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.util.Event

internal object TabMineViewModelNeedLoginEvent2 : () -> MutableLiveData<Event<LoginEntranceAction>> {
    override fun invoke(): MutableLiveData<Event<LoginEntranceAction>> {
        return MutableLiveData()
    }
}
