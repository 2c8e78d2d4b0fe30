// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the app's renamed name pd.i_2, whose subclasses
// name invokeSuspend q(result) and create n(value, completion). It is the real SuspendLambda; invokeSuspend and
// create hand on to q and n.
package pd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object q(Object result);

    /** create(value, completion); like the real one, it must be overridden by a lambda that takes a value. */
    public Continuation n(Object value, Continuation completion) {
        return super.create(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return n(value, completion);
    }
}
