package app.fetch;

/**
 * Forwards transitions as TRUE or FALSE and skips repeats: two onStart calls in a row report once.
 * A null callback only tracks state.
 */
public final class StartStopObserver implements androidx.lifecycle.g_2 {
    public final wd.l callback;
    public boolean started;

    public StartStopObserver(wd.l callback) {
        this.callback = callback;
    }

    @Override
    public final void onStart(androidx.lifecycle.LifecycleOwner owner) {
        if (!this.started) {
            wd.l callback = this.callback;
            if (callback != null) {
                callback.j(Boolean.TRUE);
            }
        }
        this.started = true;
    }

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner owner) {
        if (this.started) {
            wd.l callback = this.callback;
            if (callback != null) {
                callback.j(Boolean.FALSE);
            }
        }
        this.started = false;
    }
}
