package validation;

import com.google.android.gms.internal.measurement.i4_2;

import kotlin.coroutines.Continuation;

import pd.g_2;

/**
 * Hands each value to i4_2.t, then returns it unchanged.
 */
public final class NonNullSingle extends g_2 {

    public NonNullSingle(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        i4_2.t(obj);
        return obj;
    }
}
