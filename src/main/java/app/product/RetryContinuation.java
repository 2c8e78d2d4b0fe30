/*
 * Same resume step as RefreshContinuation: the result is kept, Integer.MIN_VALUE is ORed into
 * label and FlowCaseLambda.invoke is called again with this continuation.
 */
package app.product;

import app.account.FlowCaseLambda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCaseLambda delegate;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }

    public RetryContinuation(FlowCaseLambda flowCaseLambda, Continuation continuation) {
        super(continuation);
        this.delegate = flowCaseLambda;
    }
}
