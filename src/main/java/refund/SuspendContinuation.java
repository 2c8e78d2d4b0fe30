/*
 * Continuation state for a ReasonUpdateSuspendFunction call. It keeps the latest resumed result
 * and a label, and q re-enters the function with itself.
 */
package refund;

import app.coroutine3.ReasonUpdateSuspendFunction;

public final class SuspendContinuation extends pd.c_2 {

    public final ReasonUpdateSuspendFunction function;

    /**
     * Set on every resume, before the function is called again.
     */
    public Object result;

    public int label;

    public SuspendContinuation(ReasonUpdateSuspendFunction function, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this continuation, so the function can read result
        // and label.
        return this.function.invoke(null, this);
    }
}
