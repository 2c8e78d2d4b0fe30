/*
 * Resumption state for a QaFlowAdapter.k call: it stores the resumed result, sets the top bit of
 * labelBits, then calls owner.k again with itself.
 */
package app.coroutines;

public final class ResultContinuationC extends pd.c_2 {
    public Object result;
    public int labelBits;
    public final QaFlowAdapter owner;

    public ResultContinuationC(QaFlowAdapter owner, kotlin.coroutines.Continuation continuation) {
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
