/*
 * Continuation for ReasonUpdateSuspendFunction.k: q stores the result, marks label, and calls
 * flow.k(null, this) again.
 */
package app.profile;

import app.coroutine3.ReasonUpdateSuspendFunction;

public final class FlowCollectContinuation extends pd.c_2
{
    public Object result;
    public int label;
    public final ReasonUpdateSuspendFunction flow;
    
    public FlowCollectContinuation(final ReasonUpdateSuspendFunction flow, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
    
    @Override
    public final Object q(final Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.flow.k(null, this);
    }
}
