// Stand-in for the renamed kotlinx.coroutines builder functions (BuildersKt / CoroutineScopeKt):
// q = launch with R8's default mask, d = async, y = withContext, f = cancel, b = MainScope,
// p = isActive. Each call hands on to kotlinx-coroutines; dispatch.CoroutineLauncher and ie.b0_2
// use this one implementation.
package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class b0_2 {

    private b0_2() {
    }

    /** launch(scope, context, start, block); mask bit 1 leaves the context out, bit 2 the start. */
    public static Job q(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return BuildersKt.launch(scope, contextOf(context, mask), startOf(start, mask), blockOf(block));
    }

    /** async(scope, context, block); mask bit 1 leaves the context out. */
    public static Deferred d(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return BuildersKt.async(scope, contextOf(context, mask), CoroutineStart.DEFAULT, blockOf(block));
    }

    /** withContext(context, block) called with its continuation. */
    public static Object y(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, blockOf(block), continuation);
    }

    public static void f(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    public static CoroutineScope b() {
        return CoroutineScopeKt.MainScope();
    }

    public static boolean p(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /**
     * The block is a suspend lambda: Java sees it as a Function2, Kotlin as a suspend function type,
     * so it is taken as Object and used as the Function2 that it is at run time.
     */
    static Function2 blockOf(Object block) {
        return (Function2) block;
    }

    static CoroutineContext contextOf(CoroutineContext context, int mask) {
        return (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    }

    static CoroutineStart startOf(CoroutineStart start, int mask) {
        return (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
    }
}
