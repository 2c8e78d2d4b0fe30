/*
 * Suspended state for RequestUtils.requestAndMap: the fields keep the call, collector and label
 * across suspension, and q stores the result, sets label's top bit and re-enters requestAndMap
 * with itself.
 */
package app.fetch;

import app.search2.RequestUtils;

public final class CollectContinuation extends pd.c_2 {

    public Object result;
    public retrofit2.Call flow;
    public wd.l collector;
    public int label;

    public CollectContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RequestUtils.requestAndMap(null, null, false, null, this);
    }
}
