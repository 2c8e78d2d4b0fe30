package listeners;

import androidx.lifecycle.g_2;
import androidx.lifecycle.y_2;

import jb.r_2;

import s1.b0_2;

/**
 * Tears down on destroy: resets s and unregisters this observer so it runs at most once per
 * registration.
 */
public final class DestroyObserver implements g_2 {

    public final int kind;

    public final Object target;

    @Override
    public final void onDestroy(y_2 owner) {
        switch (this.kind) {
            case 0:
                r_2 viewBindingProperty = (r_2) this.target;
                viewBindingProperty.s = null;
                ((b0_2) viewBindingProperty.q).p_3.b(this);
                return;
            // Any kind other than 0 reaches the lifecycle through q().n() instead of p_3.
            default:
                r_2 viewBindingProperty2 = (r_2) this.target;
                viewBindingProperty2.s = null;
                ((s1.y_2) viewBindingProperty2.q).q().n().b(this);
                return;
        }
    }

    public DestroyObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
