/*
 * Connects pull-to-refresh and end-of-list paging on the discussion category screen to its view
 * model. Refresh resets through the view model, while load more reuses its pager.
 */
package qa.discuss;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import tw.com.norsatix.norsatix.qa.TabDiscussCategoryActivity;
import ui.loadmore.LoadMoreListener;

public final class TabDiscussCategoryRefresher implements LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public final TabDiscussCategoryActivity activity;
    public TabDiscussCategoryRefresher(TabDiscussCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The whole reload is left to the view model, unlike the search screen, which resets its
        // pager counters itself.
        activity.viewModel().refresh();
    }

    @Override
    public void onLoadMore() {
        PostPager pager = activity.viewModel().postHandler;
        // Requests the page number the pager currently holds rather than the next one; advancing
        // relies on the pager updating page after a load.
        pager.loadPage(pager.page);
    }
}
