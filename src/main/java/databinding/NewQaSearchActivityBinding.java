/*
 * Binds the views of an inflated search screen layout. bind looks up each required child of the
 * root by id and builds the binding from what it finds. If a child is missing, it throws an
 * exception that names the first id it could not find. The root itself becomes the
 * ConstraintLayout that getRoot returns, and the search view, toolbar, refresh layout, list, error
 * view and action button are reached through the public fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

/**
 * Holds the views of new_qa_search_activity. Every field is set once in the constructor.
 */
public final class NewQaSearchActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final NorsaTixSearchView searchView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public NewQaSearchActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actionButton, @NonNull LoadingErrorView errorView,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull NorsaTixSearchView searchView, @NonNull NorsaTixNewToolbar toolbar) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Visits the ids in a fixed order and stops at the first one that is missing. id always holds
     * the id just tried, so break missingId leaves it naming the view that was not found. Ids and
     * field names differ: articleRefreshLayout fills refreshLayout, clearHistoryButton fills
     * actionButton and errorRetryView fills errorView.
     */
    @NonNull
    public static NewQaSearchActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.articleRefreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.clearHistoryButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.errorRetryView;
            LoadingErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchView;
            NorsaTixSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            NorsaTixNewToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All six children were found. The root is cast to ConstraintLayout, which throws
            // ClassCastException if the inflated root is another view type.
            return new NewQaSearchActivityBinding((ConstraintLayout) rootView, actionButton, errorView, recyclerView, refreshLayout, searchView, toolbar);
        }
        // Reached only through break missingId. getResourceName turns the int id into its
        // package:type/entry name, so a missing search view gives a message ending in
        // id/searchView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
