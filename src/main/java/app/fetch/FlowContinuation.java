/*
 * Suspended state for FlowCaseLambda.invoke: q records the resumed value, sets the top bit of
 * label and calls producer.invoke with a null first argument and this continuation.
 */
package app.fetch;

import app.account.FlowCaseLambda;

public final class FlowContinuation extends pd.c_2 {
    public Object value;
    public int label;
    public final FlowCaseLambda producer;

    public FlowContinuation(FlowCaseLambda producer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object q(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.producer.invoke(null, this);
    }
}
