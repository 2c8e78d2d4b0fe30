// Stand-in for the renamed class of kotlinx.coroutines.flow's onEach(flow, action): a Flow that
// runs the action on each value before passing it on. Hands on to FlowKt.onEach. The same name stands
// for catch(flow, action) where the action takes three values (collector, error, continuation).
package le;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class n_2<T> implements Flow<T> {

    private final Flow<T> flow;

    /** The action is a suspend lambda (value, continuation), seen by Java as a Function2, or catch's Function3. */
    public n_2(Flow<T> upstream, Object action) {
        this.flow = action instanceof Function3 ? FlowCatchKt.catching(upstream, action) : FlowKt.onEach(upstream, (Function2) action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
