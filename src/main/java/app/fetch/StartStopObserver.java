/*
 * Lifecycle observer that reports start and stop transitions to an optional callback: true on a
 * start while not started and false on a stop while started, so start, start, stop gives one true
 * and one false.
 */
package app.fetch;

public final class StartStopObserver implements androidx.lifecycle.g_2 {
    public final kotlin.jvm.functions.Function1 callback;
    public boolean started;

    public StartStopObserver(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner owner) {
        if (!this.started) {
            kotlin.jvm.functions.Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
        }
        // The flag is updated even when callback is null.
        this.started = true;
    }

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner owner) {
        if (this.started) {
            kotlin.jvm.functions.Function1 callback = this.callback;
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }
        this.started = false;
    }
}
