/*
 * Holds a factory that creates an empty MutableLiveData that delivers API failures as one-shot
 * events wrapping the Throwable.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import androidx.lifecycle.MutableLiveData
import tw.com.norsatix.norsatix.util.Event

/**
 * API error.
 */
private object ApiErrorEventInitializer : () -> MutableLiveData<Event<Throwable>> {
    override fun invoke(): MutableLiveData<Event<Throwable>> {
        return MutableLiveData()
    }
}
