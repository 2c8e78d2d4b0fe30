/*
 * Supplies an empty MutableLiveData of String wrapped in Event, holding no value until set.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

internal object TabMineViewModelNeedLoginEventByCustomAction2 : () -> MutableLiveData<Event<String>> {
    override fun invoke(): MutableLiveData<Event<String>> {
        return MutableLiveData()
    }
}
