/*
 * Routes swipe-to-refresh and load-more callbacks to the category fragment's list view model. Both
 * hand a NotificationListLambda to b0_2.q, built with 1 for a refresh and with 0 for load-more.
 */
package app.notification.category;

import androidx.lifecycle.y0_2;

import app.notification.NotificationListLambda;

import app.notification.NotificationListViewModel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dispatch.b0_2;

import ui.loadmore.LoadMoreListener;

public final class NotificationRefreshListener implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    public final NotificationCategoryFragment fragment;

    public NotificationRefreshListener(NotificationCategoryFragment notificationCategoryFragment) {
        this.fragment = notificationCategoryFragment;
    }

    @Override
    public void onRefresh() {
        NotificationListViewModel listViewModel = this.fragment.getProductViewModel();
        b0_2.q(y0_2.g(listViewModel), null, null, new NotificationListLambda(listViewModel, null, 1), 3);
    }

    @Override
    public void onLoadMore() {
        NotificationListViewModel listViewModel = this.fragment.getProductViewModel();
        // Load-more does nothing while the view model's page is 0, so the request with 0 runs only
        // once page is non-zero.
        if (listViewModel.page == 0) {
            return;
        } else {
            b0_2.q(y0_2.g(listViewModel), null, null, new NotificationListLambda(listViewModel, null, 0), 3);
        }
    }
}
