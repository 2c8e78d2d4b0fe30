/*
 * Binds the shopping search result layout, rooted in a ConstraintLayout, to a clear button, a
 * nested binding for an included empty view, the filter chip row and its horizontal scroller, the
 * result list and a state view. bind checks nine children in a fixed order, and three of them are
 * checked only for presence. The first missing id ends bind with a NullPointerException that names
 * it. The nested empty-view binding is built only after every lookup has passed.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.ui.SearchResultSortBar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of shopping_search_result_fragment. Every field is set once in the constructor.
 */
public final class ShoppingSearchResultFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView clearButton;

    /**
     * Not a view but the binding of the included layout, built from the view found at
     * R.id.emptyView; reach that layout's children through it.
     */
    @NonNull
    public final SearchEmptyViewBinding emptyView;

    @NonNull
    public final LinearLayout filterChipContainer;

    @NonNull
    public final HorizontalScrollView filterLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    /**
     * Expects emptyView to be an already-built binding, so a direct caller must bind the included
     * view itself.
     */
    public ShoppingSearchResultFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView clearButton, @NonNull SearchEmptyViewBinding emptyView,
            @NonNull LinearLayout filterChipContainer,
            @NonNull HorizontalScrollView filterLayout, @NonNull RecyclerView recyclerView,
            @NonNull NorsaTixStateView stateView) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.emptyView = emptyView;
        this.filterChipContainer = filterChipContainer;
        this.filterLayout = filterLayout;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingSearchResultFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clearButton;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.emptyView;
            // Taken as a plain View because only the nested binding is stored; that binding is
            // created later, in the return.
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // fab is required by the layout but not kept.
            id = R.id.fab;
            // The typed assignment casts the found view, so a view of another class under this id
            // throws ClassCastException even though the reference is not kept.
            GoToTopView fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.filterChipContainer;
            LinearLayout filterChipContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterChipContainer == null) {
                break missingId;
            }

            id = R.id.filterLayout;
            HorizontalScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // sortBar is required by the layout but not kept.
            id = R.id.sortBar;
            SearchResultSortBar sortBar = ViewBindings.findChildViewById(rootView, id);
            if (sortBar == null) {
                break missingId;
            }

            // sortFilterLayout is required by the layout but not kept.
            id = R.id.sortFilterLayout;
            LinearLayout sortFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortFilterLayout == null) {
                break missingId;
            }

            id = R.id.stateView;
            NorsaTixStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            // SearchEmptyViewBinding.bind runs only after all nine lookups have passed, and any
            // exception it throws propagates straight out of this call rather than reaching the
            // throw below.
            return new ShoppingSearchResultFragmentBinding((ConstraintLayout) rootView, clearButton, SearchEmptyViewBinding.bind(emptyView), filterChipContainer, filterLayout, recyclerView, stateView);
        }
        // Reached only by a break; id then holds the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
