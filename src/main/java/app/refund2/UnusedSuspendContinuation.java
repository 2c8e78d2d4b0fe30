/*
 * Resumption frame for ReasonUpdateSuspendFunction: the resumed value lands in result, label is
 * OR-ed with its sign bit, and the owner's k is entered again with a null first argument and this
 * frame.
 */
package app.refund2;

import app.coroutine3.ReasonUpdateSuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnusedSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReasonUpdateSuspendFunction owner;

    public UnusedSuspendContinuation(ReasonUpdateSuspendFunction reasonUpdateSuspendFunction, Continuation continuation) {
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
