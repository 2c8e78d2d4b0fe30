/*
 * Serves three RecyclerView lists from one adapter, and the constructor that runs fixes the mode:
 * promotions read from a GroupbuyBPromotionListView, recommended items held in promotionItemList,
 * or a looping strip of drawable images. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder all branch on that mode, so each holder type is created and bound only within
 * its own mode. Only the promotion mode uses more than one view type, and it uses layout resource
 * IDs as those types.
 */
package app.groupbuy.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import onboarding.IntroViewHolder
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.market.GroupBuyRecommendItem
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionFullGiftView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionListView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBPromotionView
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBRecommendItemView

class GroupbuyAdapter private constructor(
    private val mode: Int,
    private val groupBuyBPromotionList: GroupbuyBPromotionListView?,
    var promotionItemList: List<GroupBuyRecommendItem>?,
    private val images: IntArray?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Recommended-item mode. promotionItemList starts null and must be assigned before the list is
     * measured or bound, because both getItemCount and onBindViewHolder read it with !!.
     */
    constructor() : this(1, null, null, null)

    /**
     * Promotion mode. The promotion list is read from the given view on every call, so its current
     * contents decide the count.
     */
    constructor(promotionList: GroupbuyBPromotionListView?) : this(
        0,
        promotionList,
        null,
        null
    )

    /**
     * Image mode. A null array gives an empty list.
     */
    constructor(images: IntArray?) : this(2, null, null, images)

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> groupBuyBPromotionList?.promotionList?.size ?: 0
            1 -> promotionItemList!!.size
            else -> {
                return if (null == images) {
                    0
                } else {
                    // Each image is repeated 50 times so the strip can be scrolled through many
                    // cycles; three images give 150 positions.
                    images!!.size * 50
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            0 -> {
                val promotionList = groupBuyBPromotionList?.promotionList
                // An entry with non-null data uses the full-gift layout. The layout ID doubles as
                // the view type, so onCreateViewHolder can tell which layout to inflate.
                if (promotionList != null && promotionList[position].data != null) {
                    return R.layout.cell_groupbuy_b_promotion_full_gift
                }
                return R.layout.cell_groupbuy_b_promotion
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                groupBuyBPromotionList?.promotionList?.let {
                    if (holder is RowViewHolder) {
                        val rowViewHolder = holder as? RowViewHolder
                        val promotionView =
                            rowViewHolder?.itemView?.findViewById<GroupbuyBPromotionView>(R.id.group_buy_b_promotion_view)
                        // The second argument is true only for the last promotion, for example
                        // position 4 of 5 entries.
                        promotionView?.bind(it[position], position == it.size - 1)
                    } else {
                        val itemViewHolder = holder as? ItemViewHolder
                        val promotionView =
                            itemViewHolder?.itemView?.findViewById<GroupbuyBPromotionFullGiftView>(
                                R.id.group_buy_b_promotion_full_gift_view
                            )
                        promotionView?.bindPromotion(it[position], position == it.size - 1)
                    }
                }
            }
            1 -> {
                // This cast holds because onCreateViewHolder builds only CellViewHolder with this
                // item view in mode 1.
                val recommendItemView =
                    (holder as CellViewHolder).itemView as GroupbuyBRecommendItemView
                val item = promotionItemList!![position]
                recommendItemView.setData(item)
            }
            else -> {
                val introViewHolder = holder as IntroViewHolder
                val imgView = introViewHolder.itemView as ImageView
                Glide.with(imgView.context).load(
                    images!![position % images!!.size]
                ).dontTransform().into(imgView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                if (viewType == R.layout.cell_groupbuy_b_promotion) {
                    val itemRow =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.cell_groupbuy_b_promotion, parent, false)
                    RowViewHolder(itemRow)
                } else {
                    val button =
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.cell_groupbuy_b_promotion_full_gift, parent, false)
                    ItemViewHolder(button)
                }
            }
            1 -> {
                val itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.cell_groupbuy_b_recommend_item, parent, false)
                CellViewHolder(itemView)
            }

            else -> {
                val onboardingImageView = ImageView(parent.context)
                // The cell is square and sized from the parent's width at creation time, and
                // FIT_XY stretches each image to fill it.
                onboardingImageView.layoutParams = ViewGroup.LayoutParams(parent.width, parent.width)
                onboardingImageView.scaleType = ImageView.ScaleType.FIT_XY

                IntroViewHolder(onboardingImageView)
            }
        }
    }
}
