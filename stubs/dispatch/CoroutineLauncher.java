// Stand-in for the kotlinx.coroutines top-level functions that the app calls under this one name:
// launch, cancel, MainScope, isActive, SupervisorJob, CoroutineScope(context), runBlocking and the
// JobSupport helpers. Each member hands on to kotlinx-coroutines; launch goes through dispatch.b0_2.
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineLauncher {

    /** The state that makeCompleting returns while the job waits for its children. */
    public static final Object waitingMarker = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private CoroutineLauncher() {
    }

    /** launch(scope, context, start, block); mask bit 1 leaves the context out, bit 2 the start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return b0_2.q(scope, context, start, block, mask);
    }

    /** launch(scope, context, block) with the default start. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return b0_2.q(scope, context, null, block, mask | 2);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block) {
        return b0_2.q(scope, context, null, block, 2);
    }

    public static Job launchWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return b0_2.q(scope, context, start, block, mask);
    }

    public static void cancel(CoroutineScope scope) {
        b0_2.f(scope);
    }

    public static void cancelScope(CoroutineScope scope) {
        b0_2.f(scope);
    }

    public static CoroutineScope mainScope() {
        return b0_2.b();
    }

    public static CoroutineScope create() {
        return b0_2.b();
    }

    public static boolean isActive(CoroutineScope scope) {
        return b0_2.p(scope);
    }

    /** SupervisorJob() with no parent. */
    public static CompletableJob c() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** runBlocking(block) on the calling thread. */
    public static Object u(Object block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, b0_2.blockOf(block));
        } catch (InterruptedException e) {
            // Kotlin callers see runBlocking's InterruptedException unchecked; keep it so.
            throw CoroutineLauncher.<RuntimeException>rethrow(e);
        }
    }

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }

    public static String hexAddress(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
