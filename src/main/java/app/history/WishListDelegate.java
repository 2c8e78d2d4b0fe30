/*
 * Routes list UI events from UserSubscribeFragment to its WishListViewModel. Pull-to-refresh
 * reloads the list. An item update on a product card adds that product with the chosen option to
 * the cart, with quantity 1. Reaching the end of the list requests more items.
 */
package app.history;

import app.productcard2.CardEventListener;
import app.account.WishListViewModel;
import app.account.WishlistResultHandler;
import app.click.ViewBindingLambda;
import ui.loadmore.LoadMoreListener;

import app.link.PageData;
import app.link.CategoryItem;

// 委派 UI 事件給 ViewModel
public final class WishListDelegate implements CardEventListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    public final UserSubscribeFragment fragment;

    public WishListDelegate(UserSubscribeFragment userSubscribeFragment) {
        this.fragment = userSubscribeFragment;
    }

    @Override
    public final void onRefresh() {
        kotlin.reflect.KProperty[] kPropertyArr = UserSubscribeFragment.bindingProperties;
        UserSubscribeFragment userSubscribeFragment = this.fragment;
        WishListViewModel viewModel = userSubscribeFragment.getViewModel();
        // Refresh clears selectedProduct before reloading, whereas load-more keeps it. Both go
        // through runWithSubscribe, each with its own pair of result handlers.
        viewModel.selectedProduct = null;
        viewModel.runWithSubscribe(new WishlistResultHandler(viewModel, 1), new WishlistResultHandler(viewModel, 2));
    }

    @Override
    public final void onItemUpdated(PageData pageData, CategoryItem categoryItem) {
        kotlin.reflect.KProperty[] kPropertyArr = UserSubscribeFragment.bindingProperties;
        xd.j_2.f("product", pageData);
        xd.j_2.f("productOption", categoryItem);
        // The product and the option come straight from the card event. The quantity is always 1.
        this.fragment.getViewModel().addProductToCart(pageData, categoryItem, 1);
    }

    @Override
    public final void onLoadMore() {
        kotlin.reflect.KProperty[] kPropertyArr = UserSubscribeFragment.bindingProperties;
        UserSubscribeFragment userSubscribeFragment = this.fragment;
        WishListViewModel viewModel = userSubscribeFragment.getViewModel();
        // The first handler here is ViewBindingLambda(10) where refresh uses WishlistResultHandler
        // kind 1, and the second handler is kind 3 instead of kind 2.
        viewModel.runWithSubscribe(new ViewBindingLambda(10), new WishlistResultHandler(viewModel, 3));
    }
}
