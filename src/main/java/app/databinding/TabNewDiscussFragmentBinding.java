/*
 * Holds the views of a discussion list fragment: a refreshable list, a loading placeholder, an
 * error view with retry, a floating action button and a filter section held as its own binding.
 * Each constructor argument is stored unchanged, and getRoot returns the root layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;

/**
 * Holds the views of tab_new_discuss_fragment. Every field is set once in the constructor.
 */
public final class TabNewDiscussFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingErrorView errorRetryView;

    @NonNull
    public final FloatingActionButton fab;

    /**
     * The filter section, held as a GroupbuyClosedDialogBinding. Its views are reached through
     * that binding's own fields rather than through this class.
     */
    @NonNull
    public final GroupbuyClosedDialogBinding filterBinding;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public TabNewDiscussFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingErrorView errorRetryView, @NonNull FloatingActionButton fab,
            @NonNull GroupbuyClosedDialogBinding filterBinding,
            @NonNull ShimmerLoadingView loadingView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.errorRetryView = errorRetryView;
        this.fab = fab;
        this.filterBinding = filterBinding;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
