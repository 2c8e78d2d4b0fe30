/*
 * Carries the views of a new-brand market screen. Each view is handed to the constructor and kept
 * in a final field, and getRoot returns the ConstraintLayout root. No lookup method is defined
 * here, so whoever builds it must locate all ten views and pass them in the declared parameter
 * order. The @NonNull marks state that no argument is expected to be null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.search.ToolbarMarqueeView;
import tw.com.norsatix.norsatix.ui.BreadcrumbView;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.ui.MarketFilterView;
import tw.com.norsatix.norsatix.ui.SectionTabView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.ui.recyclerview.LockableRecyclerView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of market_new_brand_activity. Every field is set once in the constructor.
 */
public final class MarketNewBrandActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BreadcrumbView breadcrumbView;

    @NonNull
    public final NorsaTixStateView errorViewStateView;

    /**
     * Despite its name, fab is typed GoToTopView, so only that class's methods and those of its
     * supertypes are available on it without a cast.
     */
    @NonNull
    public final GoToTopView fab;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final ToolbarMarqueeView marqueeView;

    /**
     * The list is typed LockableRecyclerView rather than plain RecyclerView, so callers can use
     * that class's own methods without a cast.
     */
    @NonNull
    public final LockableRecyclerView recyclerView;

    @NonNull
    public final SectionTabView sectionTabView;

    @NonNull
    public final MarketFilterView tabFilterView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public MarketNewBrandActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull BreadcrumbView breadcrumbView,
            @NonNull NorsaTixStateView errorViewStateView, @NonNull GoToTopView fab,
            @NonNull ShimmerLoadingView loadingView, @NonNull ToolbarMarqueeView marqueeView,
            @NonNull LockableRecyclerView recyclerView, @NonNull SectionTabView sectionTabView,
            @NonNull MarketFilterView tabFilterView, @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.breadcrumbView = breadcrumbView;
        this.errorViewStateView = errorViewStateView;
        this.fab = fab;
        this.loadingView = loadingView;
        this.marqueeView = marqueeView;
        this.recyclerView = recyclerView;
        this.sectionTabView = sectionTabView;
        this.tabFilterView = tabFilterView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
