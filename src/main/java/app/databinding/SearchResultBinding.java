/*
 * Holds the views of a result list layout with a ConstraintLayout root (a RecyclerView, a sort
 * bar, an AppBarLayout, a filter item row, a no-result view, a go-to-top button, a state view and
 * a nested empty-view binding) and builds them from an inflated root in bind. bind looks up
 * children by id in a fixed order inside a labeled block, breaking out at the first absent one so
 * the id variable names it in the thrown message. The empty view is wrapped on the way: its root
 * is found first, its text child is found beneath it, and both go into a nested binding before the
 * other lookups continue.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.GoToTopView;
import tw.com.norsatix.norsatix.ui.SearchResultSortBar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class SearchResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The empty-state part is held as a nested binding, so its text is reached through emptyView
     * rather than through a field of this class.
     */
    @NonNull
    public final GroupbuyClosedDialogBinding emptyView;

    @NonNull
    public final GoToTopView fab;

    @NonNull
    public final LinearLayout filterItemContainer;

    @NonNull
    public final ConstraintLayout filterNoResultView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchResultSortBar sortBar;

    @NonNull
    public final AppBarLayout sortFilterLayout;

    @NonNull
    public final NorsaTixStateView stateView;

    public SearchResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull GroupbuyClosedDialogBinding emptyView, @NonNull GoToTopView fab,
            @NonNull LinearLayout filterItemContainer,
            @NonNull ConstraintLayout filterNoResultView, @NonNull RecyclerView recyclerView,
            @NonNull SearchResultSortBar sortBar, @NonNull AppBarLayout sortFilterLayout,
            @NonNull NorsaTixStateView stateView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.fab = fab;
        this.filterItemContainer = filterItemContainer;
        this.filterNoResultView = filterNoResultView;
        this.recyclerView = recyclerView;
        this.sortBar = sortBar;
        this.sortFilterLayout = sortFilterLayout;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Every id looked up below must be present for a binding to be returned, and the root must be
     * a ConstraintLayout or the final cast throws.
     */
    @NonNull
    public static SearchResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss; e.g. with both fab and sortBar
            // absent, the exception names fab because its check runs first.
            id = R.id.contentView;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // The empty view's root is found as a generic View, and its child is then searched
            // within it, so the emptyText lookup is limited to that subtree.
            id = R.id.emptyRootView;
            View emptyRootView = ViewBindings.findChildViewById(rootView, id);
            if (emptyRootView == null) {
                break missingId;
            }
            // This inner lookup does not update id, so instead of breaking out it throws at once
            // with the emptyText resource name; a break here would wrongly name emptyRootView.
            TextView emptyText = ViewBindings.findChildViewById(emptyRootView, R.id.emptyText);
            if (emptyText == null) {
                String emptyTextName = emptyRootView.getResources().getResourceName(R.id.emptyText);
                throw new NullPointerException("Missing required view with ID: ".concat(emptyTextName));
            }
            // The cast requires the empty view's root to be a ConstraintLayout; the third argument
            // is passed unchanged to the nested binding's constructor.
            GroupbuyClosedDialogBinding emptyViewBinding = new GroupbuyClosedDialogBinding(
                    (ConstraintLayout) emptyRootView, emptyText, 1);

            id = R.id.errorImage;
            AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.fab;
            GoToTopView fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.filterItemContainer;
            LinearLayout filterItemContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterItemContainer == null) {
                break missingId;
            }

            id = R.id.filterLayout;
            HorizontalScrollView filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.filterNoResultView;
            ConstraintLayout filterNoResultView = ViewBindings.findChildViewById(rootView, id);
            if (filterNoResultView == null) {
                break missingId;
            }

            id = R.id.hintText;
            AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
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
            AppBarLayout sortFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortFilterLayout == null) {
                break missingId;
            }

            id = R.id.stateView;
            NorsaTixStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups pass, so a wrong root
            // type shows up as ClassCastException, not as the missing-view message.
            return new SearchResultBinding((ConstraintLayout) rootView, emptyViewBinding, fab,
                    filterItemContainer, filterNoResultView, recyclerView, sortBar,
                    sortFilterLayout, stateView);
        }
        // Reached only through a break; id then holds the failing resource id, which
        // getResourceName turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
