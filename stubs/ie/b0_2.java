// Stand-in for the renamed kotlinx.coroutines builder functions under a second name; every
// member hands on to dispatch.b0_2 (q = launch, d = async, y = withContext, f = cancel).
package ie;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class b0_2 {

    private b0_2() {
    }

    public static Job q(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return dispatch.b0_2.q(scope, context, start, block, mask);
    }

    public static Deferred d(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return dispatch.b0_2.d(scope, context, block, mask);
    }

    public static Object y(CoroutineContext context, Object block, Continuation continuation) {
        return dispatch.b0_2.y(context, block, continuation);
    }

    public static void f(CoroutineScope scope) {
        dispatch.b0_2.f(scope);
    }
}
