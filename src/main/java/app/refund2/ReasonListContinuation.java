/*
 * Another resumption frame for RefundSuspendFunction: the resumed value goes into result, label
 * gets its sign bit set without losing its lower bits, and the owner's k is called again with this
 * frame.
 */
package app.refund2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReasonListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RefundSuspendFunction owner;

    public ReasonListContinuation(RefundSuspendFunction refundSuspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = refundSuspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
