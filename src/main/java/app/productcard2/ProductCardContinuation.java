/*
 * Continuation for a suspend call in FlowCaseLambda. On resume, q stores the result, sets the sign
 * bit of label and calls the caller again with this object.
 */
package app.productcard2;

import app.account.FlowCaseLambda;

public final class ProductCardContinuation extends pd.c_2 {
    public int label;
    public Object result;
    public final FlowCaseLambda caller;

    public ProductCardContinuation(FlowCaseLambda caller, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.caller.invoke(null, this);
    }
}
