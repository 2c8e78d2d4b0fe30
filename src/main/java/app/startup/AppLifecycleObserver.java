/*
 * Observes a lifecycle and posts a CategoryEvent through EventFlows each time the owner reaches
 * the started state; stopping does nothing.
 */
package app.startup;

import androidx.lifecycle.g_2;
import androidx.lifecycle.LifecycleOwner;

import category.CategoryEvent;
import app.event.EventFlows;

public final class AppLifecycleObserver implements g_2 {
    @Override // androidx.lifecycle.g_2
    public final void onStart(LifecycleOwner owner) {
        EventFlows eventFlows = EventFlows.INSTANCE;
        EventFlows.post(new CategoryEvent());
    }

    @Override // androidx.lifecycle.g_2
    public final void onStop(LifecycleOwner owner) {
    }
}
