package kinds.value;

import com.google.android.gms.internal.measurement.ValueKind;

/**
 * Abstract base that passes its int straight to the ValueKind constructor.
 */
public abstract class ValueKindSizedBase extends ValueKind {
    public ValueKindSizedBase(int i) {
        super(i);
    }
}
