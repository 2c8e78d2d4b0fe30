/*
 * Resumption frame for RefundSuspendFunction: on resume it keeps the incoming value in result,
 * marks label with its sign bit and re-enters the owner's k, passing itself as the continuation.
 */
package app.refund2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RefundSuspendFunction owner;

    public ProductContinuation(RefundSuspendFunction refundSuspendFunction, Continuation continuation) {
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
