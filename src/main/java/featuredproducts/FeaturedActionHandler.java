package featuredproducts;

import androidx.lifecycle.y0_2;

import companion.FragmentCompanion;
import dispatch.CoroutineLauncher;
import refresh.ListCallback;
import ui.loadmore.LoadMoreListener;

public final class FeaturedActionHandler implements LoadMoreListener, ListCallback {
    public final FeaturedProductsListFragment fragment;

    public FeaturedActionHandler(FeaturedProductsListFragment featuredProductsListFragment) {
        this.fragment = featuredProductsListFragment;
    }

    @Override // refresh.ListCallback
    public final void onRefresh() {
        FragmentCompanion tabKeys = FeaturedProductsListFragment.Companion;
        FeaturedProductsViewModel q11 = this.fragment.getViewModel();
        // Refresh clears cursor before launching the collector with mode 2.
        q11.cursor = null;
        CoroutineLauncher.launch(y0_2.g(q11), null, null, new FeaturedProductsCollector(q11, null, 2), 3);
    }

    @Override // ui.loadmore.LoadMoreListener
    public final void onLoadMore() {
        FragmentCompanion tabKeys = FeaturedProductsListFragment.Companion;
        FeaturedProductsViewModel z22 = this.fragment.getViewModel();
        // Load more keeps the current cursor and launches with mode 1. The only differences from
        // refresh are the cursor reset and the mode.
        CoroutineLauncher.launch(y0_2.g(z22), null, null, new FeaturedProductsCollector(z22, null, 1), 3);
    }
}
