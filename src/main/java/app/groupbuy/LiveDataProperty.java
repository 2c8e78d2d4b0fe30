package app.groupbuy;

import androidx.lifecycle.MutableLiveData;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A property kept in a live data: reading gives the live data's value, or the default while it
 * holds null; writing sets the live data's value. The two-argument forms are the ones the Java
 * view models call, with the property first.
 */
public final class LiveDataProperty<T> implements ReadWriteProperty<Object, T> {
    public final MutableLiveData<T> liveData;
    public final T defaultValue;

    public LiveDataProperty(MutableLiveData<T> liveData, T defaultValue) {
        this.liveData = liveData;
        this.defaultValue = defaultValue;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        T value = liveData.getValue();
        return value != null ? value : defaultValue;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        liveData.setValue(value);
    }

    public T getValue(Object property, Object thisRef) {
        return getValue(thisRef, (KProperty<?>) null);
    }

    public void setValue(Object property, T value) {
        liveData.setValue(value);
    }
}
