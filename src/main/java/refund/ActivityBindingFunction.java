/*
 * Builds the refund screen's view binding from a LayoutInflater. It inflates
 * R.layout.refund_activity and checks for the container, state view and toolbar children, in that
 * order. If all are present, it wraps them with the root ConstraintLayout in a
 * RefundActivityBinding. Callers use the shared static binder instance.
 */
package refund;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.RefundActivityBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class ActivityBindingFunction extends xd.h_2 implements wd.l {
    /**
     * Single shared instance; it passes the binding class, the inflate method name and its JVM
     * descriptor to the superclass.
     */
    public static final ActivityBindingFunction binder = new ActivityBindingFunction(1, RefundActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ltw/com/norsatix/norsatix/databinding/RefundActivityBinding;", 0);

    public ActivityBindingFunction(final int i, final Class cls, final String str, final String str2, final int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj) {
        int i;
        LayoutInflater p0 = (LayoutInflater) obj;
        xd.j_2.f("p0", p0);
        // Inflates with a null root and attachToRoot false, so the view is attached nowhere; the
        // root is later cast to ConstraintLayout.
        View inflate = p0.inflate(R.layout.refund_activity, null, false);
        // i2 always holds the ID being checked, so a failed lookup stops at the first missing
        // child.
        int i2 = R.id.container;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) g7.f_2.f(inflate, i2);
        if (fragmentContainerView != null) {
            i2 = R.id.stateView;
            NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(inflate, i2);
            if (norsaTixStateView != null) {
                i2 = R.id.toolbar;
                NorsaTixNewToolbar norsaTixNewToolbar = (NorsaTixNewToolbar) g7.f_2.f(inflate, i2);
                if (norsaTixNewToolbar != null) {
                    return new RefundActivityBinding((ConstraintLayout) inflate, fragmentContainerView, norsaTixStateView, norsaTixNewToolbar);
                }
            }
            i = i2;
        } else {
            i = i2;
        }
        // For example, if only the state view is absent, i is R.id.stateView and the message ends
        // with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
