package validation;

import com.google.android.gms.internal.measurement.i4_2;

import kotlin.coroutines.Continuation;
import nd.k;

import pd.c_2;

/**
 * Same pass-through as NonNullSingle, but built with an explicit coroutine context.
 */
public final class NonNullCallback extends c_2 {

    public NonNullCallback(Continuation continuation, k coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object q(Object obj) {
        i4_2.t(obj);
        return obj;
    }
}
