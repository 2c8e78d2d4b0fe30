// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the app's renamed name pd.c_2, whose
// subclasses put the state machine in q(result) instead of invokeSuspend(result). It is the real ContinuationImpl;
// invokeSuspend hands on to q. pd.g_2 extends it.
package pd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public c_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    public abstract Object q(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}
