/*
 * Collects ten references for a market category screen under a ConstraintLayout. They are a
 * toolbar and marquee, breadcrumb and filter views, a LockableRecyclerView with a go-to-top view,
 * loading and state views, and an empty state typed as ErrorViewBinding. Every reference is final,
 * so a layout inflated again needs a new holder rather than reassigned fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.viewbinding.ErrorViewBinding;

import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.BreadcrumbView;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.ui.MarketFilterView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of market_category_activity. Every field is set once in the constructor.
 */
public final class MarketCategoryActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BreadcrumbView breadcrumbView;

    /**
     * Typed as ErrorViewBinding from app.viewbinding. Like every field it is stored as passed, so
     * the caller must build it before this constructor runs.
     */
    @NonNull
    public final ErrorViewBinding emptyView;

    /**
     * Named fab but typed GoToTopView; code using it should go by the type.
     */
    @NonNull
    public final GoToTopView fab;

    @NonNull
    public final MarketFilterView filterView;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final ToolbarMarqueeView marqueeView;

    /**
     * Typed as LockableRecyclerView rather than RecyclerView, so that class's own members are
     * available without a cast.
     */
    @NonNull
    public final LockableRecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * Ten parameters, several of them custom view types that each appear once, so most misordered
     * calls fail to compile. Only a same-typed pair could slip through.
     */
    public MarketCategoryActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull BreadcrumbView breadcrumbView, @NonNull ErrorViewBinding emptyView,
            @NonNull GoToTopView fab, @NonNull MarketFilterView filterView,
            @NonNull ShimmerLoadingView loadingView, @NonNull ToolbarMarqueeView marqueeView,
            @NonNull LockableRecyclerView recyclerView, @NonNull NorsaTixStateView stateView,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.breadcrumbView = breadcrumbView;
        this.emptyView = emptyView;
        this.fab = fab;
        this.filterView = filterView;
        this.loadingView = loadingView;
        this.marqueeView = marqueeView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
