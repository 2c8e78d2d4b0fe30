/*
 * Resumption frame for RefundSuspendFunction that stores the resumed value in result, ORs the sign
 * bit into label and hands itself back to the owner's k with a null first argument.
 */
package app.refund2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReasonSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RefundSuspendFunction owner;

    public ReasonSuspendContinuation(RefundSuspendFunction refundSuspendFunction, Continuation continuation) {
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
