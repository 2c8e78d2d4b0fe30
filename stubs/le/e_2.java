// Stand-in for kotlinx.coroutines.flow.FlowCollector under its renamed form, whose emit is named k:
// implementors write k, and the real library calls emit, which hands on to it.
package le;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface e_2<T> extends FlowCollector<T> {

    Object k(Object value, Continuation continuation);

    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        return k(value, continuation);
    }
}
