/*
 * Resumption object for FlowCaseLambda.invoke. It stores the value it is resumed with in result,
 * sets the sign bit of label, and calls invoke again with a null first argument and itself, so
 * that call can see the saved state.
 */
package app.account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCaseLambda flow;

    public FlowContinuation(FlowCaseLambda flowCaseLambda, Continuation continuation) {
        super(continuation);
        this.flow = flowCaseLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.invoke(null, this);
    }
}
