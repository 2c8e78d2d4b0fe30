/*
 * Binds a group-buy search result into the search card. setGroupBuyInfo keeps the card and
 * forwards it to the base class, and onDataBound then chooses what is visible. A non-empty special
 * text replaces the price group, the product image shows only when there is cover-mask text, and
 * the rating group and all three badges are hidden on every bind. The participant line uses a
 * no-participant string below one sale.
 */
package tw.com.norsatix.norsatix.view.groupbuycard

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.isVisible

import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.show

import tw.com.norsatix.norsatix.data.groupbuy.ShoppingSearchGroupBuyCard as GroupBuyInfo

import strings.isNotNullOrEmpty

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.databinding.ViewShoppingSearchGroupBuyCardBinding

/**
 * 搜尋頁面 - 團購卡片
 */
class ShoppingSearchGroupBuyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseGroupBuyCardView(context, attrs, defStyleAttr) {

    override val layoutId: Int = R.layout.view_shopping_search_group_buy_card

    private val binding: ViewShoppingSearchGroupBuyCardBinding by lazy {
        ViewShoppingSearchGroupBuyCardBinding.bind(viewHolder.itemView)
    }

    private var groupBuyInfo: GroupBuyInfo? = null

    override fun onDataBound() {
        // Throws if called before setGroupBuyInfo has stored a card.
        groupBuyInfo!!.run {
            val richPriceInfo = this.priceInfo
            // The price group and the special text are toggled as a pair, so exactly one of them
            // is shown after each bind.
            if (isNotNullOrEmpty(richPriceInfo?.specialText)) {
                binding.priceGroup.hide()
                binding.specialPriceText.apply {
                    show()
                    text = richPriceInfo?.specialText
                }
            } else {
                binding.priceGroup.show()
                binding.specialPriceText.hide()
            }
            binding.ratingGroup.hide()
            binding.titleText.text = title
            binding.badgeLeft1.isVisible = false
            binding.badgeLeft2.isVisible = false
            binding.badgeRight.isVisible = false
            // Without cover-mask text the whole product image is hidden, not just the mask.
            if (isNotNullOrEmpty(coverMask)) {
                binding.productImage.apply {
                    show()
                    setCoverMaskText(coverMask)
                }
            } else {
                binding.productImage.hide()
            }
            // Example: itemSoldCount 0 or any negative value shows the no-participant string,
            // while 3 formats the participant count string with 3.
            if (itemSoldCount < 1)
                binding.participantCountText.setText(R.string.group_buy_no_participant)
            else
                binding.participantCountText.text =
                    context.getString(R.string.group_buy_participant_count, itemSoldCount)
        }
    }

    fun setGroupBuyInfo(groupBuyInfo: GroupBuyInfo) {
        // Stored before super.setGroupBuy so the card is in place for onDataBound.
        this.groupBuyInfo = groupBuyInfo
        super.setGroupBuy(groupBuyInfo)
    }
}
