// Stand-in for the compiled name of androidx.lifecycle.DefaultLifecycleObserver: the app's observers
// implement onResume/onPause under their compiled names a and d; the others keep their real names.
package androidx.lifecycle;

public interface g_2 extends DefaultLifecycleObserver {

    @Override
    default void onResume(LifecycleOwner owner) {
        a(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        d(owner);
    }

    default void a(LifecycleOwner owner) {
    }

    default void d(LifecycleOwner owner) {
    }
}
