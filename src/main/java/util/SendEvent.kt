package util

import androidx.lifecycle.MutableLiveData
import app.queue.OneShotValue

/** Posts value as a one-shot event, so each observer acts on it once. */
fun <T> sendEvent(value: T, liveData: MutableLiveData<in OneShotValue<T>>) {
    liveData.value = OneShotValue(value)
}
