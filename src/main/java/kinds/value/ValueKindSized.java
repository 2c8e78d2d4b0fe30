package kinds.value;

import com.google.android.gms.internal.measurement.ValueKind;

/**
 * Abstract base that passes the caller's int unchanged to ValueKind.
 */
public abstract class ValueKindSized extends ValueKind {
    public ValueKindSized(int i) {
        super(i);
    }
}
