/*
 * Holds the resume state of a suspended QaFlowAdapter.k call: q stores the result, sets the top
 * bit of label, and calls k again with itself.
 */
package app.coroutines;

public final class DataSourceContinuation extends pd.c_2 {

    public Object result;
    public int label;
    public final QaFlowAdapter owner;

    public DataSourceContinuation(QaFlowAdapter qaFlowAdapter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = qaFlowAdapter;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(null, this);
    }
}
