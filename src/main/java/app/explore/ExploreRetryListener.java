/*
 * Lets the list in ExploreHomeFragment respond to three triggers through its presenter. loadMore
 * and dispose both request the next page, while onRefresh marks the adapter as loading and
 * launches a StartupCollector task in the presenter's scope. Each presenter call is skipped when
 * presenter is null.
 */
package app.explore;

import dispatch.CoroutineLauncher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.loading.Disposable;
import app.pagination.LoadMoreListener;
import presenters.MallFilterState;
import app.kotlin.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ExploreRetryListener implements LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, Disposable {
    public final ExploreHomeFragment fragment;

    public ExploreRetryListener(ExploreHomeFragment exploreHomeFragment) {
        this.fragment = exploreHomeFragment;
    }

    @Override
    public void loadMore() {
        ExploreHomeFragment exploreHomeFragment = this.fragment;
        Intrinsics.checkParameter("this$0", exploreHomeFragment);
        MallFilterState mallFilterState = exploreHomeFragment.presenter;
        if (mallFilterState != null) {
            mallFilterState.loadNext();
        }
    }

    @Override
    public void onRefresh() {
        ExploreHomeFragment exploreHomeFragment = this.fragment;
        exploreHomeFragment.getAdapter().setLoading(true);
        MallFilterState mallFilterState = exploreHomeFragment.presenter;
        if (mallFilterState != null) {
            // The presenter's scope field is cast to CoroutineScope, so it must hold one.
            CoroutineLauncher.launch((CoroutineScope) mallFilterState.scope, null, null, new StartupCollector(mallFilterState, 2), 3);
        }
    }

    @Override
    public void dispose() {
        // Behaves exactly like loadMore.
        ExploreHomeFragment exploreHomeFragment = this.fragment;
        Intrinsics.checkParameter("this$0", exploreHomeFragment);
        MallFilterState mallFilterState = exploreHomeFragment.presenter;
        if (mallFilterState != null) {
            mallFilterState.loadNext();
        }
    }
}
