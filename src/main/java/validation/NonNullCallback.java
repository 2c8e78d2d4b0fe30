/*
 * Coroutine step whose q passes the incoming value to ResultChecks.throwOnFailure and, if that
 * call returns, gives back the same object unchanged.
 */
package validation;

import com.google.android.gms.internal.measurement.ResultChecks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import pd.c_2;

public final class NonNullCallback extends c_2 {

    public NonNullCallback(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object q(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
