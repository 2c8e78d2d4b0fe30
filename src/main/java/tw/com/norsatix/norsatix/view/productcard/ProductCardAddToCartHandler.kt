/*
 * Keeps a product card's add-to-cart icon and click action in step with the current product.
 * Setting the product redraws the card, and two coroutines started at construction redraw it again
 * on cart and subscription changes. Each redraw rebinds the click listener to the product held at
 * that moment. A click calls the callback first, then opens the group-buy dialog or reports a
 * one-unit limited buy.
 */
package tw.com.norsatix.norsatix.view.productcard

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyActionDialog
import tw.com.norsatix.norsatix.ec.shoppingcart.ShoppingCart
import tw.com.norsatix.norsatix.extension.isAddToCartAvailable
import tw.com.norsatix.norsatix.extension.isGroupBuyProduct

class ProductCardAddToCartHandler(
    private val coroutineScope: CoroutineScope,
    private val addToCartImage: ImageView,
    private val addToCartButton: View
) {
    var onAddToCartCallback: (() -> Unit)? = null
    var dialogListener: GroupBuyActionDialog.OnActionListener? = null
    var product: Product? = null
        set(value) {
            field = value
            refresh()
        }

    init {
        coroutineScope.launch {
            // The filter reads the product as each change arrives, so a null or unavailable
            // product skips the redraw.
            ShoppingCart.getCartChanges().filter { product?.isAddToCartAvailable() ?: false }.collect {
                refresh()
            }
        }

        coroutineScope.launch {
            // Only changes whose productId matches the held product's id cause a redraw.
            UserSubscribeManager.getProductChangeFlow().filter { product?.id == it.data.productId }.collect {
                refresh()
            }
        }
    }

    private fun refresh() {
        // With no product, the icon and listener keep their earlier state.
        val currentProduct = product ?: return
        addToCartImage.setImageResource(
            if (currentProduct.isAddToCartAvailable())
                R.drawable.btn_add_to_cart_on_big
            else
                R.drawable.btn_add_to_cart_off_big
        )

        // This replaces any earlier listener, so a click acts on the product captured by the
        // latest refresh.
        addToCartButton.setOnClickListener {
            onAddToCartCallback?.invoke()

            // Two options open the dialog even for a product that is not a group buy.
            if (currentProduct.optionInfoList.size > 1 || currentProduct.isGroupBuyProduct()) {
                GroupBuyActionDialog(addToCartButton.context, currentProduct, dialogListener).show()
            } else {
                // Reached with at most one option and no group buy; an empty list does nothing
                // here.
                val productOption = currentProduct.optionInfoList.firstOrNull() ?: return@setOnClickListener
                // The quantity is fixed at one, using the single option.
                dialogListener?.onLimitedBuy(currentProduct, productOption, 1)
            }

        }
    }
}
