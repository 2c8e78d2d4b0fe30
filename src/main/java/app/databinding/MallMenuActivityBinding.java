/*
 * Holds a mall menu screen's toolbar, a marquee view, a RecyclerView of tabs, and separate loading
 * and error-retry views under a ConstraintLayout. The loading and error views sit beside the list
 * as their own fields, and the holder sets no visibility itself, so the caller decides which one
 * is shown.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

/**
 * Holds the views of mall_menu_activity. Every field is set once in the constructor.
 */
public final class MallMenuActivityBinding implements ViewBinding {
    /**
     * Named root, while the constructor parameter is rootView. getRoot returns this field.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LoadingErrorView errorRetryView;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final ToolbarMarqueeView marqueeView;

    @NonNull
    public final RecyclerView rvTabs;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public MallMenuActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingErrorView errorRetryView, @NonNull ShimmerLoadingView loadingView,
            @NonNull ToolbarMarqueeView marqueeView, @NonNull RecyclerView rvTabs,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.root = rootView;
        this.errorRetryView = errorRetryView;
        this.loadingView = loadingView;
        this.marqueeView = marqueeView;
        this.rvTabs = rvTabs;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
