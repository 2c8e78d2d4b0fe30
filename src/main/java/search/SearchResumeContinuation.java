package search;

import app.account.FlowCaseLambda;

/**
 * Stores the value it is resumed with and re-enters flowLambda, passing itself.
 */
public final class SearchResumeContinuation extends pd.c_2 {
    public Object result;
    public int label;
    public final FlowCaseLambda flowLambda;

    public SearchResumeContinuation(FlowCaseLambda flowCaseLambda, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flowLambda = flowCaseLambda;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Marks the label so the suspend function knows it is being resumed.
        this.label |= 0x80000000;
        return this.flowLambda.invoke(null, this);
    }
}
