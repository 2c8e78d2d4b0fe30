/*
 * Turns two list gestures into reloads on the fragment's FeaturedProductsViewModel. A swipe
 * refresh clears currentUser and then launches FeaturedProductsCollector with 2. A load-more
 * request keeps currentUser and launches it with 1. Both launches go through CoroutineLauncher on
 * y0_2.g of the view model.
 */
package featuredproducts;

import androidx.lifecycle.y0_2;

import companion.FragmentCompanion;
import dispatch.CoroutineLauncher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import ui.loadmore.LoadMoreListener;

public final class FeaturedActionHandler implements LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final FeaturedProductsListFragment fragment;

    public FeaturedActionHandler(FeaturedProductsListFragment featuredProductsListFragment) {
        this.fragment = featuredProductsListFragment;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        FragmentCompanion tabKeys = FeaturedProductsListFragment.Companion;
        FeaturedProductsViewModel q11 = this.fragment.getViewModel();
        // Cleared before the launch, while onLoadMore leaves it as it is.
        q11.currentUser = null;
        CoroutineLauncher.launch(y0_2.g(q11), null, null, new FeaturedProductsCollector(q11, null, 2), 3);
    }

    @Override // ui.loadmore.LoadMoreListener
    public final void onLoadMore() {
        FragmentCompanion tabKeys = FeaturedProductsListFragment.Companion;
        FeaturedProductsViewModel z22 = this.fragment.getViewModel();
        CoroutineLauncher.launch(y0_2.g(z22), null, null, new FeaturedProductsCollector(z22, null, 1), 3);
    }
}
