/*
 * Binds the search home page: a search-history row in a OneRowLayout within its own layout, an
 * action ImageView, a popular-terms ChipGroup with title and Group, and a discovery RecyclerView
 * with title and Group. The root is a NestedScrollView, and a scrollView field of the same type is
 * also kept. Fields are final and set only by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import tw.com.norsatix.norsatix.ui.OneRowLayout;

/**
 * Holds the views of shopping_search_home_fragment. Every field is set once in the constructor.
 */
public final class ShoppingSearchHomeFragmentBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView actionButton;

    /**
     * Shows or hides the discovery title and list together. A member's own visibility setting is
     * overridden when the group's visibility is applied.
     */
    @NonNull
    public final Group discoveryGroup;

    @NonNull
    public final RecyclerView discoveryRecyclerView;

    @NonNull
    public final TextView discoveryTitleText;

    /**
     * The binding adds no chips; popular terms must be added to and cleared from this ChipGroup by
     * the caller.
     */
    @NonNull
    public final ChipGroup popularContainer;

    /**
     * Hides or shows the popular-terms section in one call.
     */
    @NonNull
    public final Group popularGroup;

    @NonNull
    public final TextView popularTitleText;

    @NonNull
    public final OneRowLayout searchHistoryContainer;

    @NonNull
    public final ConstraintLayout searchHistoryLayout;

    /**
     * rootView and scrollView are separate parameters of the same type. The constructor does not
     * check whether they are the same object, so code that scrolls the page should use the field
     * it actually means.
     */
    @NonNull
    public final NestedScrollView scrollView;

    public ShoppingSearchHomeFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView actionButton, @NonNull Group discoveryGroup,
            @NonNull RecyclerView discoveryRecyclerView, @NonNull TextView discoveryTitleText,
            @NonNull ChipGroup popularContainer, @NonNull Group popularGroup,
            @NonNull TextView popularTitleText, @NonNull OneRowLayout searchHistoryContainer,
            @NonNull ConstraintLayout searchHistoryLayout, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.discoveryGroup = discoveryGroup;
        this.discoveryRecyclerView = discoveryRecyclerView;
        this.discoveryTitleText = discoveryTitleText;
        this.popularContainer = popularContainer;
        this.popularGroup = popularGroup;
        this.popularTitleText = popularTitleText;
        this.searchHistoryContainer = searchHistoryContainer;
        this.searchHistoryLayout = searchHistoryLayout;
        this.scrollView = scrollView;
    }

    /**
     * Returns the NestedScrollView root with its concrete type.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
