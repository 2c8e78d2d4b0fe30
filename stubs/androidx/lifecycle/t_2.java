// Stand-in for the compiled name of androidx.lifecycle.LifecycleCoroutineScope (the type of
// lifecycleScope in the app's files): wraps the real scope of a LifecycleOwner; p is its Lifecycle.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

public final class t_2 extends LifecycleCoroutineScope {
    public final Lifecycle p;
    private final CoroutineContext context;

    public t_2(LifecycleCoroutineScope scope) {
        this.p = scope.getLifecycle$lifecycle_common();
        this.context = scope.getCoroutineContext();
    }

    @Override
    public Lifecycle getLifecycle$lifecycle_common() {
        return p;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
