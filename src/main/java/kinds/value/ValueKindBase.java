package kinds.value;

import com.google.android.gms.internal.measurement.d5_2;

/**
 * Abstract kind that always passes zero to the d5_2 constructor.
 */
public abstract class ValueKindBase extends d5_2 {
    protected ValueKindBase() {
        super(0);
    }
}
