/*
 * Drives paging of the search results list from two user gestures. A pull-to-refresh starts over
 * from page 0; reaching the end of the list asks the pager for its current page.
 */
package qa.discuss;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.coroutines.QASearchViewModel;
import app.coroutines.SearchTrigger;
import tw.com.norsatix.norsatix.qa.NewQASearchActivity;
import ui.loadmore.LoadMoreListener;

public final class NewQASearchRefresher implements LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public final NewQASearchActivity activity;
    public NewQASearchRefresher(NewQASearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        QASearchViewModel viewModel = activity.viewModel();
        // The trigger is set before any load starts, so the view model records that this load came
        // from a refresh.
        viewModel.searchTrigger = SearchTrigger.REFRESH;
        PostPager pager = viewModel.searchPager;
        // Both counters are reset together so the reload begins at the first page with no leftover
        // offset; resetting only one would mix positions from the old result set with the new one.
        pager.page = 0;
        pager.offset = 0;
        pager.loadPage(0);
    }

    @Override
    public void onLoadMore() {
        PostPager pager = activity.viewModel().searchPager;
        // Loads the page number the pager currently holds, so moving on to later pages relies on
        // the pager updating page after each load.
        pager.loadPage(pager.page);
    }
}
