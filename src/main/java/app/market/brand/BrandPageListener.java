/*
 * Handles two user events for the brand activity. A menu item click opens the item's URL through
 * LinkRouter. A load-more request checks the view model's product pagination and either sets the
 * list state to NO_MORE_DATA or launches a coroutine in the view model's scope to fetch the next
 * product page.
 */
package app.market.brand;

import androidx.lifecycle.ViewModelKt;

import app.actions.LinkRouter;
import kotlin.reflect.KProperty;
import app.util.CommonUtils;
import dispatch.CoroutineLauncher;
import app.search2.MenuItem;
import app.search2.MenuItemClickListener;
import ui.loadmore.LoadMoreListener;
import listupdate.LoadMoreState;
import app.kotlin.Intrinsics;
import app.brand.MarketBrandViewModel;
import app.brand.ProductListLoadCoroutine;

import tw.com.norsatix.norsatix.data.pagination.PaginationV3;
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;

public final class BrandPageListener implements LoadMoreListener, MenuItemClickListener {
    public final MarketNewBrandActivity activity;

    public BrandPageListener(MarketNewBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(MenuItem item, int position) {
        KProperty[] delegatedProperties = MarketNewBrandActivity.delegatedProperties;
        LinkRouter.openUrl(this.activity, item.url, false, false, null);
    }

    @Override
    public void onLoadMore() {
        KProperty[] delegatedProperties = MarketNewBrandActivity.delegatedProperties;
        MarketBrandViewModel viewModel = this.activity.getViewModel();
        PaginationV3 paginationV3 = viewModel.productPagination;
        // productPagination must be set before load-more fires; a null value throws here.
        Intrinsics.checkNotNull(paginationV3);
        if (!CommonUtils.hasNextPage(paginationV3)) {
            viewModel.getListState().setValue(LoadMoreState.NO_MORE_DATA);
        } else {
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ProductListLoadCoroutine(viewModel, null, 3), 3);
        }
    }
}
