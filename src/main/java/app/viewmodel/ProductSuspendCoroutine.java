/*
 * Re-enters a FlowCaseLambda block. q stores the value it receives in result, sets the sign bit of
 * state, and calls the block's k with null and this object, so the block gets back the stored
 * result and the flagged state.
 */
package app.viewmodel;

import app.account.FlowCaseLambda;

import kotlin.coroutines.Continuation;

import pd.c_2;

public final class ProductSuspendCoroutine extends c_2 {
    public final FlowCaseLambda block;
    public Object result;
    public int state;

    public ProductSuspendCoroutine(FlowCaseLambda flowCaseLambda, Continuation continuation) {
        super(continuation);
        this.block = flowCaseLambda;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended block.
        this.state |= Integer.MIN_VALUE;
        return this.block.k(null, this);
    }
}
