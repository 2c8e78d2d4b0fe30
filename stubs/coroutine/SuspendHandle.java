// Stand-in for kotlin.coroutines.Continuation under the renamed name coroutine.SuspendHandle that
// flow.ValueCollector's emit takes; of(continuation) hands a real continuation on under this name.
package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface SuspendHandle<T> extends Continuation<T> {

    static <T> SuspendHandle<T> of(Continuation<T> continuation) {
        if (continuation instanceof SuspendHandle) {
            return (SuspendHandle<T>) continuation;
        }
        return new SuspendHandle<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
