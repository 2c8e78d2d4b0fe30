// Stand-in for kotlinx.coroutines.flow.FlowCollector under the renamed name flow.ValueCollector,
// whose emit takes a coroutine.SuspendHandle: implementors write that emit, and the real library's
// emit hands on to it.
package flow;

import coroutine.SuspendHandle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector<T> extends FlowCollector<T> {

    Object emit(Object value, SuspendHandle continuation);

    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        return emit((Object) value, SuspendHandle.of((Continuation) continuation));
    }
}
