// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the app's renamed name coroutine.SuspendStep,
// whose subclasses put the state machine in resume(result) instead of invokeSuspend(result). It is the real
// ContinuationImpl; invokeSuspend hands on to resume.
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendStep extends ContinuationImpl {
    public SuspendStep(Continuation completion) {
        super(completion);
    }

    public abstract Object resume(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return resume(result);
    }
}
