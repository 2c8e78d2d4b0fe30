/*
 * Connects the list's swipe-to-refresh and load-more callbacks to the PostPager held by the
 * fragment's view model.
 */
package qa.discuss;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kotlin.reflect.KProperty;
import ui.loadmore.LoadMoreListener;

public final class ListRefreshCallback implements LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
   public final TabNewDiscussFragment fragment;

   public ListRefreshCallback(TabNewDiscussFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onRefresh() {
      KProperty[] properties = TabNewDiscussFragment.$$delegatedProperties;
      PostPager pager = this.fragment.getViewModel().pager;
      // Both page and offset are cleared before loading, so a refresh always restarts from the
      // first page.
      pager.page = 0;
      pager.offset = 0;
      pager.loadPage(0);
   }

   @Override
   public void onLoadMore() {
      KProperty[] properties = TabNewDiscussFragment.$$delegatedProperties;
      PostPager pager = this.fragment.getViewModel().pager;
      // Requests the page number the pager currently holds; this method does not advance it.
      pager.loadPage(pager.page);
   }
}
