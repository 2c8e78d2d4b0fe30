/*
 * Binds market_category_activity, a ConstraintLayout screen with toolbar, marquee, breadcrumb,
 * filter bar, list, loading and state views, a go-to-top button and an empty view. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up nine ids below the root in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. The view with
 * id emptyView is not stored as a View. Its root is handed to ErrorViewBinding.bindErrorView, and
 * the binding that call returns is what the field keeps.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.ErrorViewBinding;

import tw.com.norsatix.norsatix.R;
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
     * Holds the object returned by ErrorViewBinding.bindErrorView for the view with id emptyView,
     * not the View itself.
     */
    @NonNull
    public final ErrorViewBinding emptyView;

    /**
     * A GoToTopView bound to the id fab.
     */
    @NonNull
    public final GoToTopView fab;

    @NonNull
    public final MarketFilterView filterView;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final ToolbarMarqueeView marqueeView;

    @NonNull
    public final LockableRecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * Stores every argument unchecked; bind is the path that tests each lookup for null first.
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

    @NonNull
    public static MarketCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root has no LayoutParams from its XML until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketCategoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects. A
        // non-null parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.market_category_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketCategoryActivityBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: id is reassigned before each lookup, so a break leaves it naming the view
        // that was not found.
        missingId: {
            id = R.id.breadcrumbView;
            BreadcrumbView breadcrumbView = ViewBindings.findChildViewById(rootView, id);
            if (breadcrumbView == null) {
                break missingId;
            }

            id = R.id.emptyView;
            // Found as a plain View. It is used only to be passed to bindErrorView on the next
            // step.
            View emptyViewView = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewView == null) {
                break missingId;
            }

            // Called in the middle of the lookups. If it throws, bind ends there and the ids after
            // emptyView are not checked.
            ErrorViewBinding emptyView = ErrorViewBinding.bindErrorView(emptyViewView);

            id = R.id.fab;
            GoToTopView fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.filterView;
            MarketFilterView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ShimmerLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.marqueeView;
            ToolbarMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            LockableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stateView;
            NorsaTixStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all nine lookups and the bindErrorView call have completed. The
            // cast requires a ConstraintLayout root.
            return new MarketCategoryActivityBinding((ConstraintLayout) rootView, breadcrumbView, emptyView, fab, filterView, loadingView, marqueeView, recyclerView, stateView, toolbar);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
