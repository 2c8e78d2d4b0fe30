/*
 * Creates an empty MutableLiveData for one-shot events that carry a UserInfo. It holds no value
 * until one is assigned.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.data.user.UserInfo
import tw.com.norsatix.norsatix.util.EventHolder.Event

internal object TabMineViewModelOpenProfileEvent2 : Function0<MutableLiveData<Event<UserInfo>>> {
    override fun invoke(): MutableLiveData<Event<UserInfo>> = MutableLiveData()
}
