/*
 * Relays onboarding bus events to the UI as LiveData signals and records that onboarding is
 * finished. The bus collectors run in viewModelScope and stop when the ViewModel is cleared.
 */
package tw.com.norsatix.norsatix.oobe.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.data.SharedPrefWrapper
import tw.com.norsatix.norsatix.oobe.OnboardingEvent
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Event

class OnboardingViewModel : BaseViewModel() {
    val brandingFinishedEvent by lazy {
        MutableLiveData<Event<Unit>>()
    }
    val selectAgeDoneEvent by lazy {
        MutableLiveData<Event<Unit>>()
    }
    val finishOnboardingEvent by lazy {
        MutableLiveData<Event<Unit>>()
    }

    init {
        viewModelScope.launch {
            // Each event sets a fresh Event, so repeated events are each delivered.
            ChannelBus.instance.observe(OnboardingEvent.BrandingFinishedEvent::class.java).collect {
                brandingFinishedEvent.value = Event(Unit)
            }
        }
        viewModelScope.launch {
            ChannelBus.instance.observe(OnboardingEvent.AgeSelectedEvent::class.java).collect {
                selectAgeDoneEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Clears the anonymous first-start flag before signalling, so the stored preference is already
     * updated when observers react.
     */
    private fun markOnboardingDone() {
        SharedPrefWrapper.setAnonymousFirstStartFalse()
        finishOnboardingEvent.value = Event(Unit)
    }

    fun onFinish() {
        markOnboardingDone()
    }

    /**
     * Skipping ends onboarding exactly as finishing does.
     */
    fun onSkip() {
        markOnboardingDone()
    }
}
