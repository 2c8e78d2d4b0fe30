package validation;

import com.google.android.gms.internal.measurement.ResultChecks;

import kotlin.coroutines.Continuation;

import pd.g_2;

/**
 * Hands each value to ResultChecks.throwOnFailure, then returns it unchanged.
 */
public final class NonNullSingle extends g_2 {

    public NonNullSingle(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
