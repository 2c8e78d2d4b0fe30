/*
 * Resumption object for ReasonUpdateSuspendFunction.k: it stores the resumed value, sets the high
 * bit of label and re-enters k with a null first argument and itself.
 */
package accountlogin;

import app.coroutine3.ReasonUpdateSuspendFunction;

public final class LoginContinuation extends pd.c_2 {
    public int label;
    public final ReasonUpdateSuspendFunction owner;
    public Object result;

    public LoginContinuation(ReasonUpdateSuspendFunction reasonUpdateSuspendFunction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = reasonUpdateSuspendFunction;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
