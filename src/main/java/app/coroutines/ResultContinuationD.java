/*
 * Resumption state for a FlowCaseLambda.k call: on resume it stores the result, sets the top bit
 * of labelBits, and calls owner.k again with a null value and itself.
 */
package app.coroutines;

import app.account.FlowCaseLambda;

public final class ResultContinuationD extends pd.c_2 {
    public Object result;
    public int labelBits;
    public final FlowCaseLambda owner;

    public ResultContinuationD(FlowCaseLambda owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return owner.k(null, this);
    }
}
