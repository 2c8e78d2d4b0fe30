// Stand-in for the lifecycle-aware view-binding property of the view-binding property delegate
// library (by.kirich1409.viewbindingpropertydelegate, not served by any registry), under its
// compiled name. q = owner (a Fragment or a FragmentActivity), r = the binding factory, s = the
// bound ViewBinding. A fragment's binding is made from its view (q(thisRef, property)); an
// activity's binding is inflated from its LayoutInflater (r(thisRef, property)). The binding is
// kept until the owner's (view) lifecycle is destroyed, when listeners.DestroyObserver drops it.
package jb;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

import listeners.DestroyObserver;

@SuppressWarnings("unchecked")
public class r_2<T> implements ViewBindingProperty, BindingDelegate {
    public Object q;
    public Function1 r;
    public T s;
    public Object t;

    public r_2(Object owner, Function1 factory) {
        this.q = owner;
        this.r = factory;
    }

    /** Fragment binding: bound to the fragment's view. */
    public T q(Object thisRef, Object property) {
        T binding = this.s;
        if (binding != null) {
            return binding;
        }
        Fragment fragment = (Fragment) thisRef;
        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
        checkAlive(lifecycle);
        binding = (T) this.r.invoke(fragment.requireView());
        lifecycle.addObserver(new DestroyObserver(1, this));
        this.s = binding;
        return binding;
    }

    /** Activity binding: inflated from the activity's LayoutInflater. */
    public T r(Object thisRef, Object property) {
        T binding = this.s;
        if (binding != null) {
            return binding;
        }
        FragmentActivity activity = (FragmentActivity) thisRef;
        Lifecycle lifecycle = activity.getLifecycle();
        checkAlive(lifecycle);
        binding = (T) this.r.invoke(activity.getLayoutInflater());
        lifecycle.addObserver(new DestroyObserver(0, this));
        this.s = binding;
        return binding;
    }

    @Override
    public T getValue(Object thisRef, Object property) {
        return (this.q instanceof Fragment) ? q(thisRef, property) : r(thisRef, property);
    }

    private static void checkAlive(Lifecycle lifecycle) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalStateException("Access to viewBinding after Lifecycle is destroyed or hasn't created yet.");
        }
    }
}
