/*
 * A one-argument callback for the explore home fragment's loading results. It reaches the fragment
 * through the MallFilterState, whose target it casts to ExploreHomeFragment. Modes 0 and 2 log a
 * failure, stop paging, store the error and an ExploreRetryListener in the adapter, and post a
 * follow-up action to the main thread. Mode 1 installs freshly loaded home data, clears the
 * article list and stops the swipe-refresh spinner. Any other mode appends a page of articles,
 * then either records the next page on the MallFilterState or ends paging. Every mode returns
 * Unit.
 */
package app.explore;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.callbacks.ActionRunnable;
import kotlin.Unit;
import wd.l;
import logging.ErrorLogger;
import app.util.CommonUtils;
import app.pagination.PagingAdapter;
import presenters.MallFilterState;
import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.blog.BlogArticlesResult;
import tw.com.norsatix.norsatix.data.blog.ExploreHomeData;
import tw.com.norsatix.norsatix.data.pagination.PaginationV1;
import tw.com.norsatix.norsatix.ui.GenericSwipeRefreshLayout;

public final class ExploreHomeCallback implements l {
    public final int mode;
    public final MallFilterState owner;

    public ExploreHomeCallback(MallFilterState homeFragment, int i) {
        this.mode = i;
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) p0;
                ErrorLogger.log(th, null);
                // owner.target must be an ExploreHomeFragment; the cast throws ClassCastException
                // otherwise.
                ExploreHomeFragment exploreHomeFragment = (ExploreHomeFragment) this.owner.target;
                exploreHomeFragment.getAdapter().endPaging();
                PagingAdapter pagingAdapter = exploreHomeFragment.getAdapter();
                ExploreRetryListener retryListener = new ExploreRetryListener(exploreHomeFragment);
                pagingAdapter.setLoading(false);
                // The stored error and the retry action in loadJob are what ExploreHomeAdapter
                // hands to its error row's holder.
                pagingAdapter.loadError = th;
                pagingAdapter.loadJob = retryListener;
                // The follow-up action on the adapter is posted to the main looper, so it runs on
                // the UI thread after this call returns.
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(13, pagingAdapter));
                break;
            case 1:
                ExploreHomeData it = (ExploreHomeData) p0;
                ExploreHomeFragment exploreHomeFragment2 = (ExploreHomeFragment) this.owner.target;
                Intrinsics.checkParameter("data", it);
                exploreHomeFragment2.getAdapter().setLoading(false);
                // Set so the adapter counts a trailing loading row after the home sections.
                exploreHomeFragment2.getAdapter().hasMore = true;
                View view = exploreHomeFragment2.getView();
                if (view != null) {
                    // The spinner is stopped only if both the fragment's view and its refresh
                    // layout exist.
                    SwipeRefreshLayout swipeRefreshLayout = (GenericSwipeRefreshLayout) view.findViewById(R.id.layout_swipe_refresh);
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
                ExploreHomeAdapter homeAdapter = exploreHomeFragment2.getAdapter();
                homeAdapter.homeData = it;
                // Old articles are dropped so the list restarts from the new home data, and
                // notifyDataSetChanged redraws every row.
                homeAdapter.items.clear();
                homeAdapter.notifyDataSetChanged();
                break;
            case 2:
                Throwable p02 = (Throwable) p0;
                MallFilterState mallFilterState = this.owner;
                mallFilterState.getClass();
                Intrinsics.checkParameter("throwable", p02);
                ErrorLogger.log(p02, null);
                ExploreHomeFragment exploreHomeFragment3 = (ExploreHomeFragment) mallFilterState.target;
                exploreHomeFragment3.getAdapter().endPaging();
                PagingAdapter pagingAdapter3 = exploreHomeFragment3.getAdapter();
                ExploreRetryListener retryListener3 = new ExploreRetryListener(exploreHomeFragment3);
                pagingAdapter3.setLoading(false);
                pagingAdapter3.loadError = p02;
                pagingAdapter3.loadJob = retryListener3;
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(13, pagingAdapter3));
                break;
            default:
                BlogArticlesResult p03 = (BlogArticlesResult) p0;
                MallFilterState mallFilterState2 = this.owner;
                ExploreHomeFragment exploreHomeFragment4 = (ExploreHomeFragment) mallFilterState2.target;
                List items = p03.data;
                exploreHomeFragment4.getAdapter().setLoading(false);
                exploreHomeFragment4.getAdapter().addItems(items);
                PaginationV1 paginationV1 = p03.meta.pagination;
                // If another page exists, it is stored for the next loadNext; otherwise paging on
                // the adapter is ended.
                if (CommonUtils.hasNextPage(paginationV1)) {
                    mallFilterState2.nextPage = CommonUtils.nextPage(paginationV1);
                } else {
                    ((ExploreHomeFragment) mallFilterState2.target).getAdapter().endPaging();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
