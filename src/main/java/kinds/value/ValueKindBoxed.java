package kinds.value;

import com.google.android.gms.internal.measurement.d5_2;

/**
 * Two shared instances, both built with 10; the class is final.
 */
public final class ValueKindBoxed extends d5_2 {
    public static final ValueKindBoxed BOXED_ONE = new ValueKindBoxed(10);
    public static final ValueKindBoxed BOXED_TWO = new ValueKindBoxed(10);

    public ValueKindBoxed(int i) {
        super(i);
    }
}
