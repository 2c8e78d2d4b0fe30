package property;

import kotlin.reflect.KProperty;

import app.kotlin.Intrinsics;

/**
 * Holds one value and reports writes. A kind of 0 calls afterChange on every set; any other kind
 * calls onChange only when the new value differs from the old.
 */
public abstract class ObservableProperty {
    public final int kind;
    public Object value;

    public ObservableProperty(int kind, Object initialValue) {
        this.kind = kind;
        value = initialValue;
    }

    /**
     * Called after the value of the property has been set, when kind is 0.
     *
     * @param property the property whose value was set.
     * @param oldValue the old value of the property.
     * @param newValue the new value of the property.
     */
    public abstract void afterChange(KProperty property, Object oldValue, Object newValue);


    public final Object getValue(KProperty property, Object thisR) {
        switch (kind) {
            case 0:
                Intrinsics.f("property", property);
                return value;
            default:
                Intrinsics.f("property", property);
                return value;
        }

    }


    public final void setValue(KProperty property, Object value) {
        switch (kind) {
            case 0: {
                Intrinsics.f("property", property);
                Object oldValue = this.value;
                // Stored before the callback, so the callback already sees the new value through
                // getValue.
                this.value = value;
                // Called even when the new value equals the old one.
                afterChange(property, oldValue, value);
                return;
            }
            default: {
                Intrinsics.f("property", property);
                Object oldValue = this.value;
                // As in kind 0, the value is stored before the comparison, so onChange runs with
                // it already in place.
                this.value = value;
                if (!Intrinsics.a(oldValue, value)) {
                    onChange(property, value);
                }
                return;
            }
        }

    }

    /**
     * Called when the value was set to a different one, when kind is not 0.
     */
    public abstract void onChange(KProperty property, Object newValue);

    @Override
    public String toString() {
        // Only kind 0 prints the held value.
        switch (kind) {
            case 0:
                return "ObservableProperty(value=" + value + ")";
            default:
                return super.toString();
        }
    }


}
