/*
 * Binds the branch entrance screen's views: an error view, a list, a shimmer placeholder and a
 * swipe-to-refresh container, all held in final fields under a ConstraintLayout root. bind looks
 * up each child by id and stops at the first one that is absent by throwing; otherwise it casts
 * the root and calls the constructor.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;

/**
 * Holds the views of branch_entrance_fragment. Every field is set once in the constructor.
 */
public final class BranchEntranceFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerLoadingView shimmerLoadingView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The constructor stores its arguments without checks; only bind guarantees that each one is
     * non-null.
     */
    public BranchEntranceFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingErrorView errorView, @NonNull RecyclerView recyclerView,
            @NonNull ShimmerLoadingView shimmerLoadingView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.shimmerLoadingView = shimmerLoadingView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BranchEntranceFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id so that, after a break, the code below knows which view
        // was missing; with errorView and recyclerView found but no shimmerLoadingView, the
        // message names shimmerLoadingView.
        missingId: {
            id = R.id.errorView;
            LoadingErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shimmerLoadingView;
            ShimmerLoadingView shimmerLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLoadingView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; a root of any other type
            // throws ClassCastException here rather than the missing-view error.
            return new BranchEntranceFragmentBinding((ConstraintLayout) rootView, errorView, recyclerView, shimmerLoadingView, swipeRefreshLayout);
        }
        // Only a break reaches this line, so id is never one whose view was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
