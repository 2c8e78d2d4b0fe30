/*
 * Groups typed references for a screen rooted in a ConstraintLayout. The references cover a
 * breadcrumb view, a nested ErrorViewBinding called categoryHeader, a go-to-top view, a filter
 * view, a shimmer loading view, a marquee toolbar view, a lockable RecyclerView, a state view and
 * a toolbar. No bind or inflate factory is defined, so every reference comes from the
 * constructor's caller.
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

public final class SearchResultBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BreadcrumbView breadcrumbView;

    /**
     * A nested binding, not a View; its views are reached through its own fields and its root
     * through its getRoot().
     */
    @NonNull
    public final ErrorViewBinding categoryHeader;

    @NonNull
    public final GoToTopView goToTopView;

    @NonNull
    public final MarketFilterView marketFilterView;

    @NonNull
    public final ShimmerLoadingView shimmerLoadingView;

    @NonNull
    public final LockableRecyclerView lockableRecyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    @NonNull
    public final ToolbarMarqueeView toolbarMarqueeView;

    /**
     * The parameter order differs from the field order: toolbarMarqueeView comes sixth, before
     * lockableRecyclerView, stateView and toolbar. Callers must follow this list rather than the
     * field declarations.
     */
    public SearchResultBinding2(@NonNull ConstraintLayout rootView,
            @NonNull BreadcrumbView breadcrumbView, @NonNull ErrorViewBinding categoryHeader,
            @NonNull GoToTopView goToTopView, @NonNull MarketFilterView marketFilterView,
            @NonNull ShimmerLoadingView shimmerLoadingView,
            @NonNull ToolbarMarqueeView toolbarMarqueeView,
            @NonNull LockableRecyclerView lockableRecyclerView,
            @NonNull NorsaTixStateView stateView, @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.breadcrumbView = breadcrumbView;
        this.categoryHeader = categoryHeader;
        this.goToTopView = goToTopView;
        this.marketFilterView = marketFilterView;
        this.shimmerLoadingView = shimmerLoadingView;
        this.toolbarMarqueeView = toolbarMarqueeView;
        this.lockableRecyclerView = lockableRecyclerView;
        this.stateView = stateView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
