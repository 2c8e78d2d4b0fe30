/*
 * Stores each resumed value and re-enters the owner's execute with itself, so the suspended call
 * continues from this object's state.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;

import pd.c_2;

public final class SuspendingContinuation extends c_2 {
    public int label;
    public final ReasonUpdateSuspendFunction owner;
    public Object result;

    public SuspendingContinuation(ReasonUpdateSuspendFunction reasonUpdateSuspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = reasonUpdateSuspendFunction;
    }

    @Override
    public final Object q(Object obj) {
        // The resumed value is kept in result, null goes as execute's first argument, and
        // execute's return value is passed straight back.
        this.result = obj;
        // The sign bit marks a call resumed from suspension
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
