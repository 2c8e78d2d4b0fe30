package app.actions;

import kotlin.coroutines.Continuation;

/**
 * The clean-ups that logout launches on the IO dispatcher: the runner of this package under the name that UserSession
 * uses. Kind 3 reports the device's push token anew (now without a member), 4 deletes the payment records, 5 the
 * browsing history.
 */
public final class PreferenceCleanupTask extends CouponTaskRunner {

    public PreferenceCleanupTask(int arity, Continuation continuation, int kind) {
        super(arity, continuation, kind);
    }
}
