/*
 * Holds the views of a refund form step: a list, a state view, a next-step button and an empty
 * view. The empty view is kept as its own ErrorViewBinding, so its child views are reached through
 * emptyView rather than directly. getRoot returns the ConstraintLayout root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.viewbinding.ErrorViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of refund_fill_state_fragment. Every field is set once in the constructor.
 */
public final class RefundFillStateFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding object, not a View, so the empty view is reached through that object's
     * members.
     */
    @NonNull
    public final ErrorViewBinding emptyView;

    @NonNull
    public final MaterialButton nextStepButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    public RefundFillStateFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ErrorViewBinding emptyView, @NonNull MaterialButton nextStepButton,
            @NonNull RecyclerView recyclerView, @NonNull NorsaTixStateView stateView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.nextStepButton = nextStepButton;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
