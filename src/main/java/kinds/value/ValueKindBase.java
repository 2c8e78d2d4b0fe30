package kinds.value;

import com.google.android.gms.internal.measurement.ValueKind;

/**
 * Abstract kind that always passes zero to the ValueKind constructor.
 */
public abstract class ValueKindBase extends ValueKind {
    protected ValueKindBase() {
        super(0);
    }
}
