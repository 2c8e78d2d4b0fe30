/*
 * Binds the browsing history screen's views to final fields under a ConstraintLayout root: a cart
 * button, an empty-state group and view, a progress bar, a list and a state view. bind finds the
 * six children by id one after another. The first lookup that returns null ends the search with an
 * exception naming that id, so the binding is built only when all six are found.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of browsing_history_fragment. Every field is set once in the constructor.
 */
public final class BrowsingHistoryFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cartButton;

    /**
     * emptyGroup is a ConstraintLayout Group, a helper that applies its visibility to the views it
     * references, so it draws nothing itself.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final LoadingErrorView emptyView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    public BrowsingHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cartButton, @NonNull Group emptyGroup,
            @NonNull LoadingErrorView emptyView, @NonNull ProgressBar loadingView,
            @NonNull RecyclerView recyclerView, @NonNull NorsaTixStateView stateView) {
        this.rootView = rootView;
        this.cartButton = cartButton;
        this.emptyGroup = emptyGroup;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowsingHistoryFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still holding that lookup's
        // id, so all six lookups share the one throw below.
        missingId: {
            id = R.id.cartButton;
            TextView cartButton = ViewBindings.findChildViewById(rootView, id);
            if (cartButton == null) {
                break missingId;
            }

            id = R.id.emptyGroup;
            // A Group is looked up like any other child because it is itself a View with an id in
            // the layout.
            Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }

            id = R.id.emptyView;
            LoadingErrorView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.stateView;
            NorsaTixStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            // The arguments follow the lookup order above, which matches the constructor's
            // parameter list.
            return new BrowsingHistoryFragmentBinding((ConstraintLayout) rootView, cartButton, emptyGroup, emptyView, loadingView, recyclerView, stateView);
        }
        // For example, if every lookup up to recyclerView succeeds but stateView is absent, id is
        // R.id.stateView and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
