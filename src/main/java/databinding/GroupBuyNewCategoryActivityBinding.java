/*
 * Holds typed references for a category listing screen rooted in a CoordinatorLayout: a toolbar, a
 * horizontally scrolling filter strip with its item container and filter button, a recycler list,
 * a state view and an empty view. The constructor copies its eight arguments into final fields,
 * and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of group_buy_new_category_activity. Every field is set once in the constructor.
 */
public final class GroupBuyNewCategoryActivityBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    /**
     * Typed LoadingErrorView despite its name, the same class other screens use for error-retry
     * views.
     */
    @NonNull
    public final LoadingErrorView emptyView;

    /**
     * A ConstraintLayout rather than a Button widget.
     */
    @NonNull
    public final ConstraintLayout filterButton;

    @NonNull
    public final LinearLayout filterItemContainer;

    @NonNull
    public final HorizontalScrollView filterLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * contentLayout is a NorsaTixStateView, the type that other bindings here name stateView.
     */
    @NonNull
    public final NorsaTixStateView contentLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public GroupBuyNewCategoryActivityBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LoadingErrorView emptyView, @NonNull ConstraintLayout filterButton,
            @NonNull LinearLayout filterItemContainer,
            @NonNull HorizontalScrollView filterLayout, @NonNull RecyclerView recyclerView,
            @NonNull NorsaTixStateView contentLayout, @NonNull NorsaTixNewToolbar toolbar) {
        // The rootView parameter is stored as root.
        this.root = rootView;
        this.emptyView = emptyView;
        this.filterButton = filterButton;
        this.filterItemContainer = filterItemContainer;
        this.filterLayout = filterLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }
}
