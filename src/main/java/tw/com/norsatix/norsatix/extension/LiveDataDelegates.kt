package tw.com.norsatix.norsatix.extension

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Properties kept in a MutableLiveData: writing the property sets the live data's value, reading it
 * gives that value, or the default while the live data has none.
 */
object LiveDataDelegates {

    fun <T> delegate(liveData: MutableLiveData<T & Any>, default: T): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): T = liveData.value ?: default

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                liveData.value = value
            }
        }

    fun <T : Any> nullableDelegate(liveData: MutableLiveData<T>, default: T?): ReadWriteProperty<Any?, T?> =
        delegate(liveData, default)

    fun <T> bind(liveData: MutableLiveData<T & Any>, default: T): ReadWriteProperty<Any?, T> = delegate(liveData, default)
}

fun <T> delegate(liveData: MutableLiveData<T & Any>, default: T): ReadWriteProperty<Any?, T> =
    LiveDataDelegates.delegate(liveData, default)

fun <T : Any> nullableDelegate(liveData: MutableLiveData<T>, default: T?): ReadWriteProperty<Any?, T?> =
    LiveDataDelegates.nullableDelegate(liveData, default)

fun <T> liveDataDelegate(liveData: MutableLiveData<T & Any>, default: T): ReadWriteProperty<Any?, T> =
    LiveDataDelegates.delegate(liveData, default)
