package app.coroutines

import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty

/**
 * A property kept in an ObservableProperty (ae.a_2) whose every change is set on [liveData]; the
 * Java handlers read and write it through b and c, Kotlin through `by`.
 */
class LiveDataObservable<V>(private val liveData: MutableLiveData<V>, initialValue: V) : ae.a_2<V>(1, initialValue) {
    override fun d(property: KProperty<*>, newValue: Any?) {
        @Suppress("UNCHECKED_CAST")
        liveData.value = newValue as V
    }
}
