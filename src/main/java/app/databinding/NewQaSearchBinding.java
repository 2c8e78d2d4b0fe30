/*
 * Carries the views of the search screen new_qa_search_activity in final fields filled by the
 * constructor, and getRoot returns the ConstraintLayout root. Besides a search view, a toolbar, a
 * list with a pull-to-refresh container, and loading and error views, it keeps two ChipGroup
 * fields and two ConstraintLayout Group fields. No lookup method is defined here, so the caller
 * must supply all thirteen views in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

/**
 * Holds the views of new_qa_search_activity. Every field is set once in the constructor.
 */
public final class NewQaSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * On a SwipeRefreshLayout, setRefreshing turns the pull-to-refresh indicator on and off, so
     * that state is driven through this field.
     */
    @NonNull
    public final SwipeRefreshLayout articleRefreshLayout;

    @NonNull
    public final TextView clearHistoryButton;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final LoadingErrorView errorRetryView;

    @NonNull
    public final ChipGroup historyChipGroup;

    /**
     * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views
     * it references, and those references come from the layout, not from this class.
     */
    @NonNull
    public final Group historyGroup;

    @NonNull
    public final ChipGroup hotKeywordChipGroup;

    @NonNull
    public final Group hotKeywordGroup;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixSearchView searchView;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    public NewQaSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout articleRefreshLayout,
            @NonNull TextView clearHistoryButton, @NonNull ConstraintLayout emptyView,
            @NonNull LoadingErrorView errorRetryView, @NonNull ChipGroup historyChipGroup,
            @NonNull Group historyGroup, @NonNull ChipGroup hotKeywordChipGroup,
            @NonNull Group hotKeywordGroup, @NonNull ShimmerLoadingView loadingView,
            @NonNull RecyclerView recyclerView, @NonNull NorsaTixSearchView searchView,
            @NonNull NorsaTixNewToolbar toolbar) {
        this.rootView = rootView;
        this.articleRefreshLayout = articleRefreshLayout;
        this.clearHistoryButton = clearHistoryButton;
        this.emptyView = emptyView;
        this.errorRetryView = errorRetryView;
        this.historyChipGroup = historyChipGroup;
        this.historyGroup = historyGroup;
        this.hotKeywordChipGroup = hotKeywordChipGroup;
        this.hotKeywordGroup = hotKeywordGroup;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
