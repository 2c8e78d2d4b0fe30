/*
 * Wraps an inflated member_get_member_activity layout: a ConstraintLayout root that holds a
 * toolbar, a state view and a list. Callers build it with the constructor and read the views from
 * its public fields. getRoot returns the root view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of member_get_member_activity. Every field is set once in the constructor.
 */
public final class MemberGetMemberActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final NorsaTixStateView stateView;

    /**
     * Stores the four views exactly as given. Nothing here looks them up or checks them, so the
     * caller must pass the right ones.
     */
    public MemberGetMemberActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull NorsaTixNewToolbar toolbar,
            @NonNull NorsaTixStateView stateView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
