/*
 * Creates and holds the views of a screen with a toolbar, a menu tab row, a list, a state view and
 * a top button. The inflate overloads build the layout and pass its root to bind. bind finds the
 * five required children by ID and either returns the binding or throws an exception naming the
 * first missing ID. Either entry point may be used, since inflate only adds the inflation step in
 * front of bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.MenuTabLayoutView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of velde_nor_activity. Every field is set once in the constructor.
 */
public final class VeldeNorActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MenuTabLayoutView tabLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final ImageView topButton;
    @NonNull
    public final NorsaTixStateView viewStateLayout;

    public VeldeNorActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull MenuTabLayoutView tabLayout,
            @NonNull NorsaTixNewToolbar toolbar, @NonNull ImageView topButton,
            @NonNull NorsaTixStateView viewStateLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.topButton = topButton;
        this.viewStateLayout = viewStateLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VeldeNorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // own layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VeldeNorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root
        // rather than the parent; attaching is then done by hand with addView. With attachToParent
        // true, the parent must be non-null.
        View root = inflater.inflate(R.layout.velde_nor_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds against the new root, whether or not it was just added to the parent.
        return bind(root);
    }

    @NonNull
    public static VeldeNorActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view's ID,
        // which the throw below names.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            MenuTabLayoutView tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topButton;
            ImageView topButton = ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }

            id = R.id.viewStateLayout;
            NorsaTixStateView viewStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewStateLayout == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the root is cast to
            // ConstraintLayout here.
            return new VeldeNorActivityBinding((ConstraintLayout) rootView, recyclerView, tabLayout, toolbar, topButton,
                    viewStateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
