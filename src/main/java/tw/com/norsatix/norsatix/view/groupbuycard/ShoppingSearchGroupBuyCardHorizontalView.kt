/*
 * A horizontal group-buy search card that shows the cover-mask text and title, and hands click
 * callbacks to a GroupBuyCardSubscribeHandler tied to the subscribe button. The handler is created
 * lazily on first use and reads coroutineScope at that moment. setCoroutineScope must therefore
 * come before setGroupBuyInfo or either listener setter, or the lateinit access throws.
 * setGroupBuyInfo stores the card for onDataBound, gives it to the handler, then passes it to the
 * base class.
 */
package tw.com.norsatix.norsatix.view.groupbuycard

import android.content.Context
import android.util.AttributeSet

import tw.com.norsatix.norsatix.data.groupbuy.ShoppingSearchGroupBuyCard as GroupBuyInfo

import kotlinx.coroutines.CoroutineScope

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.databinding.ViewShoppingSearchGroupBuyCardHorizontalBinding

/**
 * 團購卡片 (水平排列)
 */
class ShoppingSearchGroupBuyCardHorizontalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseGroupBuyCardView(context, attrs, defStyleAttr) {

    override val layoutId: Int = R.layout.view_shopping_search_group_buy_card_horizontal

    private val binding: ViewShoppingSearchGroupBuyCardHorizontalBinding by lazy {
        // Lazy, so binding waits for first use of the base class's viewHolder item view.
        ViewShoppingSearchGroupBuyCardHorizontalBinding.bind(viewHolder.itemView)
    }

    private lateinit var coroutineScope: CoroutineScope

    private var groupBuyInfo: GroupBuyInfo? = null

    private val groupBuyCardSubscribeHandler: GroupBuyCardSubscribeHandler by lazy {
        GroupBuyCardSubscribeHandler(coroutineScope, binding.subscribeButton)
    }

    override fun onDataBound() {
        // Throws if this runs before setGroupBuyInfo has stored a card.
        groupBuyInfo!!.run {
            binding.apply {
                productImage.setCoverMaskText(coverMask)
                titleText.text = title
            }
        }
    }

    var actionExecuteListener: ((Any?) -> Unit)? = null
        set(value) {
            field = value
            // actionExecuteListener is forwarded as the handler's onGroupBuyClick, and
            // clickAddToCartButtonListener below as its onActionClick.
            groupBuyCardSubscribeHandler.onGroupBuyClick = value
        }

    var clickAddToCartButtonListener: (() -> Unit)? = null
        set(value) {
            field = value
            groupBuyCardSubscribeHandler.onActionClick = value
        }

    fun setCoroutineScope(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
    }

    fun setGroupBuyInfo(groupBuyInfo: GroupBuyInfo) {
        this.groupBuyInfo = groupBuyInfo
        // The field and handler are set before super.setGroupBuy, so anything the base triggers
        // from there finds them assigned.
        groupBuyCardSubscribeHandler.groupBuy = groupBuyInfo
        super.setGroupBuy(groupBuyInfo)
    }
}
