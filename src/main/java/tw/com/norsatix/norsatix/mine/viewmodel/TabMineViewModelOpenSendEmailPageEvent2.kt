/*
 * Creates an empty MutableLiveData for one-shot events that carry a pair of strings. It starts
 * unset.
 */
package tw.com.norsatix.norsatix.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.EventHolder.Event

internal object TabMineViewModelOpenSendEmailPageEvent2 : Function0<MutableLiveData<Event<Pair<String, String>>>> {
    override fun invoke(): MutableLiveData<Event<Pair<String, String>>> = MutableLiveData()
}
