/*
 * Binds the views of the shopping search result screen. bind finds each required child of an
 * inflated root by id, then either builds the binding or throws an exception naming the first
 * missing id. Found views become fields, except three that are only checked for presence. The
 * search suggest child is wrapped in its own binding. getRoot returns the root, cast to
 * ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.databinding.ShoppingSearchResultSearchSuggestBinding;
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
    public final AppBarLayout appBar;

    @NonNull
    public final GoToTopView fab;

    @NonNull
    public final LinearLayout filterChipContainer;

    /**
     * Typed as a plain View, so only View methods such as visibility work without a cast.
     */
    @NonNull
    public final View filterNoResultView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchResultSortBar sortBar;

    @NonNull
    public final LinearLayout sortFilterLayout;

    @NonNull
    public final NorsaTixStateView stateView;

    /**
     * A nested binding built in bind from the searchSuggest child. It is not a View, so its views
     * are reached through this object.
     */
    @NonNull
    public final ShoppingSearchResultSearchSuggestBinding searchSuggest;

    public ShoppingSearchResultFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull GoToTopView fab,
            @NonNull LinearLayout filterChipContainer, @NonNull View filterNoResultView,
            @NonNull RecyclerView recyclerView, @NonNull SearchResultSortBar sortBar,
            @NonNull LinearLayout sortFilterLayout, @NonNull NorsaTixStateView stateView,
            @NonNull ShoppingSearchResultSearchSuggestBinding searchSuggest) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.fab = fab;
        this.filterChipContainer = filterChipContainer;
        this.filterNoResultView = filterNoResultView;
        this.recyclerView = recyclerView;
        this.sortBar = sortBar;
        this.sortFilterLayout = sortFilterLayout;
        this.stateView = stateView;
        this.searchSuggest = searchSuggest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Tries twelve ids in a fixed order: appBar, clearButton, emptyView, fab, filterChipContainer,
     * filterNoResultView, filterLayout, recyclerView, sortBar, sortFilterLayout, stateView,
     * searchSuggest. id is reassigned before each lookup, so when break missingId fires it still
     * holds the id that came back null. For example, if both fab and stateView were missing, the
     * message names fab, because fab is tried first.
     */
    @NonNull
    public static ShoppingSearchResultFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed check jump with break to one shared error path,
        // instead of repeating the throw twelve times.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // clearButton is required by the layout but not kept.
            id = R.id.clearButton;
            TextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            // emptyView is required by the layout but not kept.
            id = R.id.emptyView;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fab;
            GoToTopView fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.filterChipContainer;
            LinearLayout filterChipContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterChipContainer == null) {
                break missingId;
            }

            id = R.id.filterNoResultView;
            View filterNoResultView = ViewBindings.findChildViewById(rootView, id);
            if (filterNoResultView == null) {
                break missingId;
            }

            // filterLayout is required by the layout but not kept.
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

            id = R.id.sortBar;
            SearchResultSortBar sortBar = ViewBindings.findChildViewById(rootView, id);
            if (sortBar == null) {
                break missingId;
            }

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

            id = R.id.searchSuggest;
            // Looked up as a plain View because it is passed to
            // ShoppingSearchResultSearchSuggestBinding.bind.
            View searchSuggest = ViewBindings.findChildViewById(rootView, id);
            if (searchSuggest == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. The nested
            // bind runs only after all eleven other views were found.
            return new ShoppingSearchResultFragmentBinding((ConstraintLayout) rootView, appBar, fab, filterChipContainer, filterNoResultView, recyclerView, sortBar, sortFilterLayout, stateView,
                    ShoppingSearchResultSearchSuggestBinding.bind(searchSuggest));
        }
        // Reached only through break. getResourceName gives the package:type/entry form, so a
        // missing sort bar ends the message with id/sortBar. The error is raised as a
        // NullPointerException carrying that message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
