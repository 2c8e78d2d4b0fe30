/*
 * Holds the views of a layout with a ConstraintLayout root: a toolbar, a marquee view, a tab
 * layout, a lockable list, a shimmer loading view, error and state views, a frame container, an
 * action view and a nested error-view binding. The constructor stores these eleven references in
 * final fields and getRoot returns the root. It neither finds the views nor changes their state;
 * that is left to the code that builds and uses it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.viewbinding.ErrorViewBinding;

import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.NorsaTixTabLayout;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView;
import tw.com.norsatix.norsatix.view.EcActionView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class SearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EcActionView actionView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final NorsaTixStateView stateView;

    /**
     * shimmerView, errorView and stateView are separate views and this class does not switch
     * between them, so showing one and hiding the others is up to the screen code.
     */
    @NonNull
    public final ShimmerLoadingView shimmerView;

    @NonNull
    public final ToolbarMarqueeView marqueeView;

    /**
     * The value is a nested ErrorViewBinding rather than a single view, so its child views are
     * reached through that binding's fields.
     */
    @NonNull
    public final ErrorViewBinding resultsHeader;

    /**
     * The list field keeps its LockableRecyclerView subclass type, so code that needs that type's
     * extra methods can call them without casting.
     */
    @NonNull
    public final LockableRecyclerView recyclerView;

    @NonNull
    public final NorsaTixTabLayout tabLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull EcActionView actionView,
            @NonNull FrameLayout frameContainer, @NonNull LoadingErrorView errorView,
            @NonNull NorsaTixStateView stateView, @NonNull ShimmerLoadingView shimmerView,
            @NonNull ToolbarMarqueeView marqueeView, @NonNull ErrorViewBinding resultsHeader,
            @NonNull LockableRecyclerView recyclerView, @NonNull NorsaTixTabLayout tabLayout,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.frameContainer = frameContainer;
        this.errorView = errorView;
        this.stateView = stateView;
        this.shimmerView = shimmerView;
        this.marqueeView = marqueeView;
        this.resultsHeader = resultsHeader;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
