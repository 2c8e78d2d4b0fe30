/*
 * Binds a refund screen made of a navigation bar, a NorsaTixStateView and a FragmentContainerView,
 * all inside a ConstraintLayout root. References are final and set once by the constructor.
 * getRoot returns that ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of refund_activity. Every field is set once in the constructor.
 */
public final class RefundActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the container is held here; which fragment it shows is decided by whoever runs the
     * fragment transactions on it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final NorsaTixNewToolbar navigationBar;

    public RefundActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull NorsaTixStateView stateView, @NonNull NorsaTixNewToolbar navigationBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.stateView = stateView;
        this.navigationBar = navigationBar;
    }

    /**
     * Covariant override returning ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
