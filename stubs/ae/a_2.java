// Stand-in for kotlin.properties.ObservableProperty under a renamed name (ae.a_2), the class behind
// Delegates.observable: the real ObservableProperty keeps the value; b reads it and c writes it (property
// first, no owner), and every change is handed to the subclass's d with the new value.
package ae;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public abstract class a_2<V> extends ObservableProperty<V> {

    /** The first argument is the delegate's arity, always 1; the second is the initial value. */
    public a_2(int arity, V initialValue) {
        super(initialValue);
    }

    public final V b(KProperty<?> property, Object thisRef) {
        return getValue(thisRef, property);
    }

    public final void c(KProperty<?> property, V value) {
        setValue(null, property, value);
    }

    @Override
    protected final void afterChange(KProperty<?> property, V oldValue, V newValue) {
        d(property, newValue);
    }

    /** Called after every change with the new value. */
    public abstract void d(KProperty property, Object newValue);
}
