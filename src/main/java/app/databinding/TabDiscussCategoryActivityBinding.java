/*
 * Gathers the views of a discussion category screen: a toolbar, a search view, a header and a
 * filter bar that are themselves bindings, a pull-to-refresh list, a loading placeholder and a
 * floating action button. The constructor stores each argument as given, and getRoot returns the
 * layout received as rootView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

/**
 * Holds the views of tab_discuss_category_activity. Every field is set once in the constructor.
 */
public final class TabDiscussCategoryActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A binding rather than a view: the header comes from its own layout, so its views are reached
     * through this object's fields.
     */
    @NonNull
    public final CategoryHeaderBinding header;

    @NonNull
    public final FloatingActionButton actionButton;

    @NonNull
    public final FilterLayoutBinding filterLayout;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixSearchView searchView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public TabDiscussCategoryActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CategoryHeaderBinding header, @NonNull FloatingActionButton actionButton,
            @NonNull FilterLayoutBinding filterLayout, @NonNull ShimmerLoadingView loadingView,
            @NonNull RecyclerView recyclerView, @NonNull NorsaTixSearchView searchView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull NorsaTixNewToolbar toolbar) {
        // The rootView parameter is kept under the name root, and getRoot returns it.
        this.root = rootView;
        this.header = header;
        this.actionButton = actionButton;
        this.filterLayout = filterLayout;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
