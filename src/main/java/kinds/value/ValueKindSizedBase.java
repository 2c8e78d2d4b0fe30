package kinds.value;

import com.google.android.gms.internal.measurement.d5_2;

/**
 * Abstract base that passes its int straight to the d5_2 constructor.
 */
public abstract class ValueKindSizedBase extends d5_2 {
    public ValueKindSizedBase(int i) {
        super(i);
    }
}
