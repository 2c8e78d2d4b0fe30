/*
 * Advances an intro page index each time a ChangePageEvent arrives on the bus and publishes the
 * new index through LiveData, with a factory so the bus can be injected.
 */
package tw.com.norsatix.norsatix.oobe.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.oobe.ChangePageEvent
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Event

class IntroduceViewModel(private val channelBus: ChannelBus) : BaseViewModel() {

    val changePageEvent by lazy {
        MutableLiveData<Event<Int>>()
    }
    private var pageIndex = 0

    init {
        viewModelScope.launch {
            channelBus.observe(ChangePageEvent::class.java).collect {
                // Wraps through 0, 1, 2: starting at 0, three events give 1, 2, then 0.
                pageIndex = (pageIndex + 1) % 3
                changePageEvent.value = Event(pageIndex)
            }
        }
    }

    /**
     * Always builds an IntroduceViewModel whatever class is asked for, hence the unchecked cast.
     */
    class IntroduceViewModelFactory(
        private val channelBus: ChannelBus
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return IntroduceViewModel(channelBus) as T
        }
    }
}
