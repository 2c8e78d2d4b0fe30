/*
 * Resumption frame for ReasonUpdateSuspendFunction: invokeSuspend records the resumed value in
 * result, sets the sign bit of label and calls the owner's k again with null and this frame.
 * OR-ing leaves label's lower bits unchanged.
 */
package app.refund2;

import app.coroutine3.ReasonUpdateSuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReasonUpdateSuspendFunction owner;

    public ItemSuspendContinuation(ReasonUpdateSuspendFunction reasonUpdateSuspendFunction, Continuation continuation) {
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
