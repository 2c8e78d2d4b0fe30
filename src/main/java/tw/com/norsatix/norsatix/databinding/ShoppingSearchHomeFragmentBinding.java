/*
 * Binds the shopping search home layout, whose root is a NestedScrollView, to typed references for
 * the search history block, the popular keyword chips and the discovery list. bind runs twelve
 * lookups in a fixed order. Three of them only confirm that a view exists and are not kept. The
 * first missing id stops bind with a NullPointerException that names it. Several fields take names
 * that differ from the ids they are filled from, and the root is stored twice.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OneRowLayout;

/**
 * Holds the views of shopping_search_home_fragment. Every field is set once in the constructor.
 */
public final class ShoppingSearchHomeFragmentBinding implements ViewBinding {
    /**
     * Holds the same object as nestedScroll, since bind passes the cast root for both.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Filled from R.id.deleteSearchHistoryButton, not from an id named after the field.
     */
    @NonNull
    public final ImageView deleteHistoryButton;

    @NonNull
    public final Group discoveryGroup;

    @NonNull
    public final RecyclerView discoveryRecyclerView;

    @NonNull
    public final TextView discoveryTitleText;

    /**
     * Filled from R.id.popularContainer and typed as a Material ChipGroup.
     */
    @NonNull
    public final ChipGroup popularChipGroup;

    @NonNull
    public final Group popularGroup;

    @NonNull
    public final TextView popularTitleText;

    /**
     * Filled from R.id.searchHistoryContainer and typed as the app's OneRowLayout.
     */
    @NonNull
    public final OneRowLayout searchHistoryChips;

    @NonNull
    public final ConstraintLayout searchHistoryLayout;

    /**
     * A second reference to rootView, not a separate child.
     */
    @NonNull
    public final NestedScrollView nestedScroll;

    /**
     * Assigns each argument as given; nothing here checks that nestedScroll and rootView match, so
     * only bind ensures they are the same view.
     */
    public ShoppingSearchHomeFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView deleteHistoryButton, @NonNull Group discoveryGroup,
            @NonNull RecyclerView discoveryRecyclerView, @NonNull TextView discoveryTitleText,
            @NonNull ChipGroup popularChipGroup, @NonNull Group popularGroup,
            @NonNull TextView popularTitleText, @NonNull OneRowLayout searchHistoryChips,
            @NonNull ConstraintLayout searchHistoryLayout,
            @NonNull NestedScrollView nestedScroll) {
        this.rootView = rootView;
        this.deleteHistoryButton = deleteHistoryButton;
        this.discoveryGroup = discoveryGroup;
        this.discoveryRecyclerView = discoveryRecyclerView;
        this.discoveryTitleText = discoveryTitleText;
        this.popularChipGroup = popularChipGroup;
        this.popularGroup = popularGroup;
        this.popularTitleText = popularTitleText;
        this.searchHistoryChips = searchHistoryChips;
        this.searchHistoryLayout = searchHistoryLayout;
        this.nestedScroll = nestedScroll;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Requires the top NestedScrollView of this layout; only bind is defined here, so the caller
     * inflates the layout first.
     */
    @NonNull
    public static ShoppingSearchHomeFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so after a break it names the first missing
        // view.
        int id;
        missingId: {
            id = R.id.deleteSearchHistoryButton;
            ImageView deleteHistoryButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteHistoryButton == null) {
                break missingId;
            }

            id = R.id.discoveryGroup;
            Group discoveryGroup = ViewBindings.findChildViewById(rootView, id);
            if (discoveryGroup == null) {
                break missingId;
            }

            // discoveryLayer is required by the layout but not kept.
            id = R.id.discoveryLayer;
            View discoveryLayer = ViewBindings.findChildViewById(rootView, id);
            if (discoveryLayer == null) {
                break missingId;
            }

            id = R.id.discoveryRecyclerView;
            RecyclerView discoveryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (discoveryRecyclerView == null) {
                break missingId;
            }

            id = R.id.discoveryTitleText;
            TextView discoveryTitleText = ViewBindings.findChildViewById(rootView, id);
            if (discoveryTitleText == null) {
                break missingId;
            }

            // The field name differs from this id, so a search for popularContainer in the layout
            // leads to popularChipGroup.
            id = R.id.popularContainer;
            ChipGroup popularChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (popularChipGroup == null) {
                break missingId;
            }

            id = R.id.popularGroup;
            Group popularGroup = ViewBindings.findChildViewById(rootView, id);
            if (popularGroup == null) {
                break missingId;
            }

            // popularLayer is required by the layout but not kept.
            id = R.id.popularLayer;
            View popularLayer = ViewBindings.findChildViewById(rootView, id);
            if (popularLayer == null) {
                break missingId;
            }

            id = R.id.popularTitleText;
            TextView popularTitleText = ViewBindings.findChildViewById(rootView, id);
            if (popularTitleText == null) {
                break missingId;
            }

            // Again the id and the field name differ: searchHistoryContainer feeds
            // searchHistoryChips.
            id = R.id.searchHistoryContainer;
            OneRowLayout searchHistoryChips = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryChips == null) {
                break missingId;
            }

            id = R.id.searchHistoryLayout;
            ConstraintLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryLayout == null) {
                break missingId;
            }

            // searchHistoryTitleText is required by the layout but not kept.
            id = R.id.searchHistoryTitleText;
            TextView searchHistoryTitleText = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryTitleText == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView twice, once for each parameter, so both fields
            // refer to one instance; the three dropped lookups have no place in the constructor.
            return new ShoppingSearchHomeFragmentBinding((NestedScrollView) rootView, deleteHistoryButton, discoveryGroup, discoveryRecyclerView, discoveryTitleText, popularChipGroup, popularGroup, popularTitleText, searchHistoryChips, searchHistoryLayout, (NestedScrollView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
