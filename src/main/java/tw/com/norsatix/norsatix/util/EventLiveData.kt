package tw.com.norsatix.norsatix.util

import androidx.lifecycle.MutableLiveData

/**
 * LiveData that carries one-shot events, usually wrapped in [Event] so each is handled once.
 */
class EventLiveData<T> : MutableLiveData<T>()
