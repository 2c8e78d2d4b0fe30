/*
 * A second continuation for PostSubmitter.submit with the same steps as SuspendSubmitA: it stores
 * the result, sets the top bit of label and re-enters submit with null and itself.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSubmitB extends ContinuationImpl {
    public Object result;
    public int label;
    public final PostSubmitter owner;

    public SuspendSubmitB(PostSubmitter owner, Continuation continuation) {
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
