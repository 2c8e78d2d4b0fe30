/*
 * Resumption frame for ReasonUpdateSuspendFunction: when invoked it saves the resumed value in
 * result, sets label's sign bit while keeping its other bits, and calls the owner's k again with
 * itself as continuation.
 */
package app.refund2;

import app.coroutine3.ReasonUpdateSuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnusedItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReasonUpdateSuspendFunction owner;

    public UnusedItemContinuation(ReasonUpdateSuspendFunction reasonUpdateSuspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = reasonUpdateSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
