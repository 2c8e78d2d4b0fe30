/*
 * Lifecycle observer that, on destroy, sets the r_2 target's s to null and unregisters itself. For
 * kind 0 it removes itself from the FragmentActivity lifecycle held in q, for any other kind from
 * the fragment's view lifecycle.
 */
package listeners;

import androidx.lifecycle.g_2;
import androidx.lifecycle.LifecycleOwner;

import jb.r_2;

import androidx.fragment.app.FragmentActivity;

public final class DestroyObserver implements g_2 {

    public final int kind;

    public final Object target;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                r_2 viewBindingProperty = (r_2) this.target;
                // s is cleared before the observer is removed; q is cast to FragmentActivity, so
                // kind 0 needs q to hold one or a ClassCastException follows.
                viewBindingProperty.s = null;
                ((FragmentActivity) viewBindingProperty.q).getLifecycle().removeObserver(this);
                return;
            // Any kind other than 0 reaches the lifecycle through the fragment's view lifecycle owner.
            default:
                r_2 viewBindingProperty2 = (r_2) this.target;
                // Here q must hold a Fragment, and its view lifecycle owner is read at destroy
                // time.
                viewBindingProperty2.s = null;
                ((androidx.fragment.app.Fragment) viewBindingProperty2.q).getViewLifecycleOwner().getLifecycle().removeObserver(this);
                return;
        }
    }

    public DestroyObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
