/*
 * Reports a caught Throwable. d casts its three arguments, copies the throwable into a fresh
 * instance of the same type and calls q on that copy with Unit right away. q passes the incoming
 * result to ResultChecks.throwOnFailure and then logs the stored error. The first argument of d is
 * cast but not otherwise used, and Unit is returned on every path.
 */
package app.creditcardpay;

import logging.ErrorLogger;

import com.google.android.gms.internal.measurement.ResultChecks;

import kotlin.Unit;

import le.e_2;

import kotlin.coroutines.Continuation;

import pd.i_2;

import wd.q_2;

public final class CoroutineErrorHandler extends i_2 implements q_2 {
    /**
     * Picks the switch branch in d and q; 0 and any other value behave the same here, but the
     * value is carried into each copy d makes.
     */
    public final int type;
    /**
     * Set by d on the new copy before q runs, because q logs whatever is held here.
     */
    public Throwable error;

    public CoroutineErrorHandler(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.type = i2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int type = this.type;
        e_2 suspendFunction = (e_2) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (type) {
            case 0:
                CoroutineErrorHandler coroutineErrorHandler = new CoroutineErrorHandler(3, continuation, 0);
                coroutineErrorHandler.error = th;
                Unit unit = Unit.INSTANCE;
                coroutineErrorHandler.q(unit);
                return unit;
            default:
                CoroutineErrorHandler coroutineErrorHandler2 = new CoroutineErrorHandler(3, continuation, 1);
                coroutineErrorHandler2.error = th;
                Unit unit2 = Unit.INSTANCE;
                coroutineErrorHandler2.q(unit2);
                return unit2;
        }
    }

    @Override
    public final Object q(Object obj) {
        // Both variants only report the caught error.
        switch (type) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                ErrorLogger.log(error, null);
                return Unit.INSTANCE;
            default:
                ResultChecks.throwOnFailure(obj);
                ErrorLogger.log(error, null);
                return Unit.INSTANCE;
        }
    }
}
