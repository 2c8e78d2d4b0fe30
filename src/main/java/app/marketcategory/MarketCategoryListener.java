/*
 * Links the category activity's list paging and menu clicks to actions. Clicking a menu item opens
 * its url through LinkRouter. Reaching the end of the list either posts NO_MORE_DATA or launches a
 * coroutine that loads more in the view model's scope.
 */
package app.marketcategory;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;

import app.actions.LinkRouter;
import app.search2.MenuItem;
import app.search2.MenuItemClickListener;
import app.util.CommonUtils;
import ui.loadmore.LoadMoreListener;

public final class MarketCategoryListener implements LoadMoreListener, MenuItemClickListener {
  public final MarketCategoryActivity activity;

  public MarketCategoryListener(MarketCategoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(MenuItem item, int pos) {
    MarketCategoryActivity marketCategoryActivity = activity;
    kotlin.reflect.KProperty[] properties = MarketCategoryActivity.properties;
    // Every menu item opens with the same fixed trailing arguments, false, false and null.
    LinkRouter.openUrl(marketCategoryActivity, item.url, false, false, null);
  }

  @Override
  public void onLoadMore() {
    MarketCategoryActivity marketCategoryActivity = activity;
    kotlin.reflect.KProperty[] properties = MarketCategoryActivity.properties;
    MarketCategoryViewModel2 viewModel = marketCategoryActivity.getViewModel();
    PaginationV3 pagination = viewModel.productPagination;
    // A null pagination is treated as having more pages, so the load coroutine runs. Only a
    // non-null pagination without a next page posts NO_MORE_DATA instead.
    if (pagination != null && !CommonUtils.hasNextPage(pagination)) {
      ((i0_2) viewModel.loadMoreLiveData.getValue()).k(listupdate.LoadMoreState.NO_MORE_DATA);
    } else {
      ie.b0_2.q(y0_2.g(viewModel), null, null, new MarketLoadSuspendLambda(viewModel, 4), 3);
    }
  }
}
