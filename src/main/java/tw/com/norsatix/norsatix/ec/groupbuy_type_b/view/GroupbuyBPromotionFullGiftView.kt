/*
 * A collapsible promotion panel: bindPromotion fills the title, description, term list and one
 * gift cell per detail, then sets the title container's height from the current expanded flag.
 * Heights come from measuring layoutTitle at screen width, so the description's single-line mode
 * and the gift-info section are switched before each measure. A tap on the title flips the flag
 * and animates the height and the arrow's rotation over 350 ms. Each running animator is kept in
 * its view's tag so the next tap can cancel it, and taps do nothing until a promotion is bound.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.LayoutInflater
import gifts.GiftCallbackArgs
import tw.com.norsatix.norsatix.extension.getScreenWidth
import app.databinding.GiftPromotionBinding
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.market.GroupPromotionTypeB
import app.util2.makeGone
import app.util2.makeVisible
import tw.com.norsatix.norsatix.extension.setLayoutHeight

class GroupbuyBPromotionFullGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    init { inflate(context, R.layout.gift_promotion, this) }

    /**
     * bind(this) finds the children that init has already inflated into this view.
     */
    private val binding: GiftPromotionBinding by lazy { GiftPromotionBinding.bind(this) }

    @JvmField
    var promotion: GroupPromotionTypeB? = null
    private var hideDottedLine: Boolean = false
    /**
     * Kept across bindPromotion calls, so a rebind restores the last expanded or collapsed height
     * without animating.
     */
    private var expanded: Boolean = false

    // A gift tap opens that gift's large image from this view's promotion (GroupbuyBGiftView).
    private val giftCallback = GiftCallbackArgs(this, context)

    /**
     * Measures with the info section hidden, then shows it again, so only the returned height
     * keeps it out of sight; the description stays single-line.
     */
    private fun getCollapseHeight(): Int {
        binding.giftDesc.isSingleLine = true
        binding.layoutGiftInfo.makeGone()
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(context.getScreenWidth(), MeasureSpec.EXACTLY)
        // UNSPECIFIED height lets measuredHeight be the full content height, not a size capped by
        // the parent.
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        binding.layoutTitle.measure(widthMeasureSpec, heightMeasureSpec)
        val collapseHeight = binding.layoutTitle.measuredHeight
        binding.layoutGiftInfo.makeVisible()
        return collapseHeight
    }

    private fun getExpandHeight(): Int {
        // With the description on multiple lines and the info visible, the measured height covers
        // all content.
        binding.giftDesc.isSingleLine = false
        binding.layoutGiftInfo.makeVisible()
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(context.getScreenWidth(), MeasureSpec.EXACTLY)
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        binding.layoutTitle.measure(widthMeasureSpec, heightMeasureSpec)
        return binding.layoutTitle.measuredHeight
    }

    fun bindPromotion(promotion: GroupPromotionTypeB?, hideDottedLine: Boolean) {
        this.promotion = promotion
        this.hideDottedLine = hideDottedLine
        // A null promotion leaves earlier texts and gifts in place; only the dotted line is
        // updated below.
        promotion?.run {
            binding.title.text = title
            binding.giftDesc.text = content
            // Cleared first so a promotion without terms shows none left over from an earlier
            // bind.
            binding.giftTerm.text = ""
            promotion.data?.terms?.let { terms ->
                val sb = StringBuilder("")
                val format = context.getString(R.string.groupbuy_b_gift_desc_item)
                val size = terms.size
                // Each term is run through the resource format and joined with newlines, with none
                // after the last; three terms give two line breaks.
                terms.forEachIndexed { index, elem ->
                    sb.append(String.format(format, elem))
                    if (index != size - 1) sb.append("\n")
                }
                binding.giftTerm.text = sb
            }

            val chipGroup = binding.chipGroup
            val details = promotion?.data?.detail ?: listOf()
            // A null or empty detail list hides the chip group.
            if (details.isEmpty()) {
                chipGroup.makeGone()
            } else {
                chipGroup.makeVisible()
                // Old cells are removed so a rebind does not add duplicates.
                chipGroup.removeAllViews()
                details.forEachIndexed { index, detail ->
                    val giftView = LayoutInflater.from(chipGroup.context).inflate(
                        R.layout.cell_groupbuy_b_promotion_gift,
                        chipGroup,
                        false
                    ) as GroupbuyBGiftView
                    giftView.setGiftDetail(detail)
                    // The index and the shared callback let a tap be traced back to its detail.
                    giftView.index = index
                    giftView.callback = giftCallback
                    chipGroup.addView(giftView)
                }
            }
            // 注意，這邊有特別把layout_title的高度設定
            binding.expand.setImageResource(R.drawable.ic_arrow_down)
            // Binding applies the final height and rotation directly, with no animation.
            if (expanded) {
                binding.expand.rotation = 180f
                binding.layoutTitle.setLayoutHeight(getExpandHeight())
            } else {
                binding.expand.rotation = 0f
                binding.layoutTitle.setLayoutHeight(getCollapseHeight())
            }
        }
        binding.viewDottedLine.visibility = if (hideDottedLine) View.GONE else View.VISIBLE

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.layoutTitle.setOnClickListener { toggleExpanded() }
    }

    private fun toggleExpanded() {
        promotion?.let {
            expanded = !expanded
            // Starts from the current laid-out height, so a tap mid-animation continues from
            // wherever the last one stopped.
            val collapseHeight = binding.layoutTitle.height
            // The target height, e.g. going from a collapsed 48 px to a measured 160 px.
            val expandHeight = if (expanded) getExpandHeight() else getCollapseHeight()
            (binding.layoutTitle.tag as? ValueAnimator)?.cancel()
            ValueAnimator.ofInt(collapseHeight, expandHeight)
                .apply {
                    duration = 350L

                    addUpdateListener{animation ->
                        binding.layoutTitle.setLayoutHeight(animation.animatedValue as Int)
                    }
                    binding.layoutTitle.tag = this
                    start()
                }
            val currentRotation = binding.expand.rotation
            val targetRotation = if (expanded) 180f else 0f
            (binding.expand.tag as? ValueAnimator)?.cancel()
            ValueAnimator.ofFloat(currentRotation, targetRotation)
                .apply {
                    duration = 350L
                    addUpdateListener{animation ->
                        binding.expand.rotation = animation.animatedValue as Float
                    }
                    binding.expand.tag = this
                    start()
                }

        }
    }

    /**
     * These do the same per-frame updates as the listeners in toggleExpanded.
     */
    companion object {
        /** One frame of the title's expand or collapse: the animated value is the new height. */
        @JvmStatic
        fun updateLayoutHeight(view: GroupbuyBPromotionFullGiftView, animation: ValueAnimator) {
            // The cast holds only for an animator built with ofInt.
            view.binding.layoutTitle.setLayoutHeight(animation.animatedValue as Int)
        }

        /** One frame of the arrow's turn: the animated value is the new rotation. */
        @JvmStatic
        fun updateArrowRotation(view: GroupbuyBPromotionFullGiftView, animation: ValueAnimator) {
            // The cast holds only for an animator built with ofFloat.
            view.binding.expand.rotation = animation.animatedValue as Float
        }
    }
}
