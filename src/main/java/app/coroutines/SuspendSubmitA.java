/*
 * Holds suspension state for PostSubmitter.submit. On resume, invokeSuspend saves the result, sets
 * the top bit of label and calls submit again with null and this object.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSubmitA extends ContinuationImpl {
    public Object result;
    public int label;
    public final PostSubmitter owner;

    public SuspendSubmitA(PostSubmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submit(null, this);
    }
}
