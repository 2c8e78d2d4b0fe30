package kinds.value;

import com.google.android.gms.internal.measurement.d5_2;

/**
 * Abstract base that passes the caller's int unchanged to d5_2.
 */
public abstract class ValueKindSized extends d5_2 {
    public ValueKindSized(int i) {
        super(i);
    }
}
