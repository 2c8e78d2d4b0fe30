/*
 * Turns the root view of a notification category fragment into a
 * TabNotificationCategoryFragmentBinding. j looks up seven children in a fixed order: empty view,
 * error retry view, loading view, prompt view, recycler view, state view and swipe refresh layout.
 * The binding is built only when every lookup is non-null. Otherwise a NullPointerException is
 * thrown that names the first missing child.
 */
package app.notification.category;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.TabNotificationCategoryFragmentBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.NotificationPromptView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

public final class NotificationCategoryBindingFactory extends xd.h_2 implements wd.l {
    /**
     * Single shared instance; the constructor records arity 1, the binding class, and the bind
     * method's name and signature for the superclass.
     */
    public static final NotificationCategoryBindingFactory INSTANCE = new NotificationCategoryBindingFactory(1, TabNotificationCategoryFragmentBinding.class, "bind", "bind(Landroid/view/View;)Ltw/com/norsatix/norsatix/databinding/TabNotificationCategoryFragmentBinding;", 0);

    public NotificationCategoryBindingFactory(int arity, Class cls, String str, String str2, int flags) {
        super(arity, cls, str, str2, flags);
    }

    @Override
    public final Object j(Object obj) {
        int id;
        View view = (View) obj;
        // id is updated just before each lookup; for example, if the empty and error retry views
        // are found but the loading view is not, id still holds R.id.loadingView when the throw is
        // reached.
        id = R.id.emptyView;
        LoadingErrorView loadingErrorView = (LoadingErrorView) g7.f_2.f(view, R.id.emptyView);
        if (loadingErrorView != null) {
            id = R.id.errorRetryView;
            LoadingErrorView loadingErrorView2 = (LoadingErrorView) g7.f_2.f(view, R.id.errorRetryView);
            if (loadingErrorView2 != null) {
                id = R.id.loadingView;
                ShimmerLoadingView shimmerLoadingView = (ShimmerLoadingView) g7.f_2.f(view, R.id.loadingView);
                if (shimmerLoadingView != null) {
                    id = R.id.promptView;
                    NotificationPromptView notificationPromptView = (NotificationPromptView) g7.f_2.f(view, R.id.promptView);
                    if (notificationPromptView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) g7.f_2.f(view, R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.stateView;
                            NorsaTixStateView norsaTixStateView = (NorsaTixStateView) g7.f_2.f(view, R.id.stateView);
                            if (norsaTixStateView != null) {
                                id = R.id.swipeRefreshLayout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) g7.f_2.f(view, R.id.swipeRefreshLayout);
                                if (swipeRefreshLayout != null) {
                                    // The constructor takes the root cast to ConstraintLayout
                                    // first, then the children in the same order as the lookups.
                                    return new TabNotificationCategoryFragmentBinding((ConstraintLayout) view, loadingErrorView, loadingErrorView2, shimmerLoadingView, notificationPromptView, recyclerView, norsaTixStateView, swipeRefreshLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the stored ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
