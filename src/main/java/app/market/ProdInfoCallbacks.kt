/*
 * Routes events from the product info screen to its view model and fits the screen to the window
 * insets. A card item update launches AddToCartTask in the view model scope with quantity 1. A
 * load-more request launches LoadCoroutine with mode 4. The insets handler sets the toolbar
 * padding and height and the root view's bottom padding.
 */
package app.market

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewModelScope
import app.action.AddToCartTask
import app.actions.WebViewAndDateUtils
import app.checkout.paymentshipping.CheckoutCallback
import app.checkout.paymentshipping.PaymentListener
import app.checkout.paymentshipping.ProdBrandCallback
import app.link.CategoryItem
import app.link.PageData
import app.productcard2.CardEventListener
import app.viewmodel.LoadCoroutine
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity
import ui.loadmore.LoadMoreListener

class ProdInfoCallbacks(val activity: MarketProdInfoActivity) : CardEventListener,
    PaymentListener,
    OnApplyWindowInsetsListener,
    LoadMoreListener,
    ProdBrandCallback,
    CheckoutCallback,
    product.PromotionCallback {


    override fun onItemUpdated(product: PageData, productOption: CategoryItem) {
        activity.getViewModel().run { viewModelScope.launch(block = AddToCartTask(this, product, productOption, 1, null, null)) }

    }

    override fun onLoadMore() {
        activity.getViewModel().run { viewModelScope.launch(block = LoadCoroutine(this, null, 4)) }

    }


    override fun onApplyWindowInsets(view : View, windowInsets : WindowInsetsCompat) : WindowInsetsCompat {
        // The listener removes itself first, so the layout below runs only for the first insets
        // dispatch after it is set.
        ViewCompat.setOnApplyWindowInsetsListener(activity.binding.root, null)
        // The same type mask 7 is used again when the returned insets are built, so the read and
        // the write cover the same inset types.
        val i = windowInsets.getInsets(7)
        // The top inset is stored in scrollPosition, which becomes the toolbar's top padding and
        // part of its height.
        activity.scrollPosition = i.top
        val rootView = activity.binding.root
        rootView.setPadding(rootView.paddingLeft, rootView.paddingTop, rootView.paddingRight, i.bottom)
        activity.binding.toolbar.setPadding(activity.binding.toolbar.paddingLeft, activity.scrollPosition, activity.binding.toolbar.paddingRight, activity.binding.toolbar.paddingBottom)
        val layoutParams = activity.binding.toolbar.layoutParams as ViewGroup.LayoutParams
        // Example: a top inset of 24 and an action bar height of 56 give a toolbar height of 80,
        // so the content keeps the full action bar height below the padding.
        layoutParams.height = activity.scrollPosition + WebViewAndDateUtils.actionBarHeight(activity)
        activity.binding.toolbar.layoutParams = layoutParams
        // The bottom inset is consumed here as padding, so only it is handed on.
        return WindowInsetsCompat.Builder(windowInsets)
            .setInsets(7, Insets.of(0, 0, 0, i.bottom))
            .build()
    }
}
