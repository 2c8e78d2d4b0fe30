/*
 * Declares two shared ValueKindBoxed constants, both built with 10 directly on ValueKind; they
 * differ only as separate objects.
 */
package kinds.value;

import com.google.android.gms.internal.measurement.ValueKind;

public final class ValueKindBoxed extends ValueKind {
    public static final ValueKindBoxed BOXED_ONE = new ValueKindBoxed(10);
    public static final ValueKindBoxed BOXED_TWO = new ValueKindBoxed(10);

    public ValueKindBoxed(int i) {
        super(i);
    }
}
