/*
 * Holds the views of a notification category list: a refreshable RecyclerView, a shimmer
 * placeholder, an empty view and an error-retry view (both LoadingErrorView), a state view and a
 * notification prompt. Each constructor argument is stored as given, and getRoot returns the root
 * layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.NotificationPromptView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of tab_notification_category_fragment. Every field is set once in the constructor.
 */
public final class TabNotificationCategoryFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Shares its type with errorRetryView, but the constructor takes them as two separate
     * arguments, so the caller decides which view plays each role.
     */
    @NonNull
    public final LoadingErrorView emptyView;

    @NonNull
    public final LoadingErrorView errorRetryView;

    @NonNull
    public final ShimmerLoadingView loadingView;

    @NonNull
    public final NotificationPromptView notificationPrompt;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NorsaTixStateView stateView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Not a constructor argument: it is set to notificationPrompt, so both names reach one view
     * and either one can be used.
     */
    @NonNull
    public final NotificationPromptView promptView;

    public TabNotificationCategoryFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingErrorView emptyView, @NonNull LoadingErrorView errorRetryView,
            @NonNull ShimmerLoadingView loadingView,
            @NonNull NotificationPromptView notificationPrompt,
            @NonNull RecyclerView recyclerView, @NonNull NorsaTixStateView stateView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.errorRetryView = errorRetryView;
        this.loadingView = loadingView;
        this.notificationPrompt = notificationPrompt;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.promptView = notificationPrompt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
