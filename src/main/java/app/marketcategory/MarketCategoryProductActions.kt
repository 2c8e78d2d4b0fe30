package app.marketcategory

import account.CategoryClickHandler
import androidx.lifecycle.viewModelScope
import app.groupbuy5.PaymentCallback
import app.groupbuy5.PaymentOption
import app.link.CategoryItem
import app.queue.OneShotValue
import app.user.UserSession
import app.user.WishlistManager
import kotlinx.coroutines.launch

/**
 * The product option dialog's actions on the category page: a chosen option goes into the cart;
 * "notify me" on a sold-out option subscribes to it, or unsubscribes when it is already in the
 * wishlist. A logged-out user is sent to log in first.
 */
class MarketCategoryProductActions(val viewModel: MarketCategoryViewModel2) : PaymentCallback {

    override fun onItemSelected(option: PaymentOption, item: CategoryItem, position: Int) {
        viewModel.viewModelScope.launch {
            CategoryClickHandler(viewModel, option, item, position, null, 0)
                .addMarketItemToCart(viewModel, option, item, position)
        }
    }

    override fun onItemClicked(option: PaymentOption, item: CategoryItem) {
        if (!UserSession.isLoggedIn()) {
            viewModel.loginLiveData.value = OneShotValue(Unit)
            return
        }
        viewModel.viewModelScope.launch {
            if (WishlistManager.hasOption(item.id)) {
                ProductSubscriptionsLoadSuspendLambda(item, viewModel, 1).invoke(this)
            } else {
                ProductSubscribeSuspendLambda(item, option, viewModel, 1).invoke(this)
            }
        }
    }
}
