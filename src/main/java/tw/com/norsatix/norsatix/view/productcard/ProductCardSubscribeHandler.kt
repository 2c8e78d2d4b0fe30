/*
 * Keeps a subscribe button's background, text colour and click action in step with whether any
 * option of the bound product is subscribed. Assigning a product re-renders the button at once. A
 * coroutine started at construction also re-renders it whenever UserSubscribeManager reports a
 * change for the current product's id. A click runs onClickCallback first and then opens a
 * GroupBuyActionDialog for the product.
 */
package tw.com.norsatix.norsatix.view.productcard

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.core.user.UserSubscribeManager
import tw.com.norsatix.norsatix.data.product.Product
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupBuyActionDialog
import tw.com.norsatix.norsatix.extension.getColorCompat

class ProductCardSubscribeHandler(
    coroutineScope: CoroutineScope,
    private val subscribeButton: TextView
) {
    /**
     * Each assignment re-renders the button. Assigning null changes nothing, so the button keeps
     * its last look and click handler.
     */
    var product: Product? = null
        set(value) {
            field = value
            updateButtonState()
        }

    var actionExecuteListener: GroupBuyActionDialog.OnActionListener? = null

    var onClickCallback: (() -> Unit)? = null

    init {
        // Collection lasts as long as the given scope. The filter reads product on each emission,
        // so it follows later reassignments.
        coroutineScope.launch {
            // Only refresh when the change concerns this card's product
            UserSubscribeManager.getProductChangeFlow()
                .filter { it.data.productId == product?.id }
                .collect {
                    updateButtonState()
                }
        }
    }

    private fun updateButtonState() {
        // Subscribed means at least one option has a non-null id that the manager reports as
        // subscribed. Options without an id never count, and an empty option list renders as
        // unsubscribed.
        product?.let { product ->
            val isSubscribed = product.optionInfoList.firstOrNull { option ->
                UserSubscribeManager.isOptionSubscribed(option.id ?: return@firstOrNull false)
            } != null

            if (isSubscribed) {
                subscribeButton.setBackgroundResource(R.drawable.group_buy_subscribed_btn)
                subscribeButton.setTextColor(subscribeButton.context.getColorCompat(R.color.white))
            } else {
                subscribeButton.setBackgroundResource(R.drawable.group_buy_unsubscribe_btn)
                subscribeButton.setTextColor(subscribeButton.context.getColorCompat(R.color.blue_6ab6f7))
            }

            // actionExecuteListener is read at click time, but product is the one captured at this
            // render.
            subscribeButton.setOnClickListener {
                onClickCallback?.invoke()
                GroupBuyActionDialog(subscribeButton.context, product, actionExecuteListener).show()
            }
        }
    }
}
