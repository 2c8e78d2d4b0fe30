/*
 * Shows a promotion card with a title, content, terms and gift chips, and expands or collapses it
 * when the title area is tapped. bind stores the data and divider flag, then bindContent fills the
 * texts, rebuilds the gifts and applies the current expanded state without animation. A tap flips
 * `expanded`, and animateExpansion animates the title layout's height to a freshly measured target
 * while rotating the arrow icon. The measuring helpers change the content line mode and the
 * gift-info visibility as a side effect, so the view is left in the layout that matches the target
 * state.
 */
package tw.com.norsatix.norsatix.ec.groupbuy_type_b.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.chip.ChipGroup
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.data.groupbuy.GroupPromotionTypeB
import tw.com.norsatix.norsatix.extension.hideView
import tw.com.norsatix.norsatix.extension.inflateLayout
import tw.com.norsatix.norsatix.extension.screenWidth
import tw.com.norsatix.norsatix.extension.setLayoutHeight
import tw.com.norsatix.norsatix.extension.showView
import groupbuyui.GiftCallback
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.data.toMarket

class GroupbuyB_PromotionFullGiftView(context: Context, attr: AttributeSet) :
    ConstraintLayout(context, attr) {

    private var promotion: GroupPromotionTypeB? = null
    private var expanded = false
    private var hideDivider = false

    /**
     * An absent promotion, data or detail list counts as no gifts, and the chip group is hidden.
     */
    private fun renderGifts() {
        val container = findViewById<ChipGroup>(ViewIds.chip_group_gift)
        val gifts = promotion?.data?.detail ?: listOf()
        if (gifts.isEmpty()) {
            container.hideView()
        } else {
            container.showView()
            // Clearing first keeps repeated binds from stacking duplicate gift chips.
            container.removeAllViews()
            gifts.forEachIndexed { i, gift ->
                val view = container.context.inflateLayout(
                    R.layout.cell_groupbuy_b_promotion_gift, container, false)
                // The inflated root of cell_groupbuy_b_promotion_gift must be a GroupbuyBGiftView;
                // any other type throws here.
                view as GroupbuyBGiftView
                (view).let {
                    it.setGiftDetail(gift.toMarket())
                    it.setIndex(i)
                    it.setCallback(giftCallback)
                }
                container.addView(view)
            }
        }
    }

    private fun bindContent() {
        promotion?.run {
            findViewById<TextView>(ViewIds.tv_title).text = title
            findViewById<TextView>(ViewIds.tv_content).text = content
            // Clearing the terms first means a promotion with null terms does not keep text from
            // an earlier bind.
            findViewById<TextView>(ViewIds.tv_terms).text = ""
            data?.terms?.let {
                val textBlock = StringBuilder("")
                val termTemplate = context.getString(R.string.groupbuy_b_gift_desc_item)
                val size = it.size
                // Each term is formatted with the template and joined with newlines, with none
                // after the last. Terms ["A", "B"] give "fmt(A)\nfmt(B)", and an empty list gives
                // an empty string.
                for (i in 0 until size) {
                    val m = String.format(termTemplate, it[i])
                    textBlock.append(m)
                    if (i != size - 1) {
                        textBlock.append("\n")
                    }
                }
                findViewById<TextView>(ViewIds.tv_terms).text = textBlock.toString()
            }
            renderGifts()
            updateSwitchIcon()
        }
        // The divider flag is applied even when promotion is null, while the other content is left
        // untouched in that case.
        findViewById<View>(ViewIds.view_dotted_line).visibility = if (hideDivider) View.GONE else View.VISIBLE
    }

    /**
     * Measures the collapsed height with the content on a single line and the gift info removed,
     * at full screen width and with unbounded height. The gift info is shown again afterwards, so
     * it stays visible while the height shrinks. The content remains single-line.
     */
    private fun getCollapseHeight(): Int {
        findViewById<TextView>(ViewIds.tv_content).isSingleLine = true
        findViewById<ConstraintLayout>(ViewIds.layout_gift_info).hideView()
        val widthSpec = View.MeasureSpec.makeMeasureSpec(context.screenWidth,
            View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        findViewById<ConstraintLayout>(ViewIds.layout_title).measure(widthSpec, heightSpec)
        val targetHeight = findViewById<ConstraintLayout>(ViewIds.layout_title).measuredHeight
        findViewById<ConstraintLayout>(ViewIds.layout_gift_info).showView()
        return targetHeight
    }

    /**
     * Leaves the content multi-line and the gift info shown, which is the layout the expanded
     * height is measured for.
     */
    private fun getExpandHeight(): Int {
        findViewById<TextView>(ViewIds.tv_content).isSingleLine = false
        findViewById<ConstraintLayout>(ViewIds.layout_gift_info).showView()
        val widthSpec = View.MeasureSpec.makeMeasureSpec(context.screenWidth,
            View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        findViewById<ConstraintLayout>(ViewIds.layout_title).measure(widthSpec, heightSpec)
        val targetHeight = findViewById<ConstraintLayout>(ViewIds.layout_title).measuredHeight
        return targetHeight
    }

    private fun animateExpansion() {
        // The animation starts from the current on-screen height, so a toggle in mid-animation
        // reverses smoothly from where it is.
        val currentHeight = findViewById<ConstraintLayout>(ViewIds.layout_title).height
        val targetHeight = if (expanded) getExpandHeight() else getCollapseHeight()
        (findViewById<ConstraintLayout>(ViewIds.layout_title).tag as? ValueAnimator)?.cancel()
        ValueAnimator.ofInt(currentHeight, targetHeight).apply {
            duration = 350L
            addUpdateListener { a ->
                findViewById<ConstraintLayout>(ViewIds.layout_title)
                    .setLayoutHeight(a.animatedValue as Int)
            }
            findViewById<ConstraintLayout>(ViewIds.layout_title).tag = this
            start()
        }

        val currentRotation = findViewById<ImageView>(ViewIds.iv_switch_icon).rotation
        // A rotation of 180 degrees points the down arrow up for the expanded state.
        val targetRotation = if (expanded) 180.0f else 0.0f
        (findViewById<ImageView>(ViewIds.iv_switch_icon).tag as? ValueAnimator)?.cancel()
        ValueAnimator.ofFloat(currentRotation, targetRotation).apply {
            duration = 350L
            addUpdateListener { a ->
                findViewById<ImageView>(ViewIds.iv_switch_icon).rotation = (a.animatedValue as Float)
            }
            findViewById<ImageView>(ViewIds.iv_switch_icon).tag = this
            start()
        }
    }

    private fun onExpandToggled() {
        animateExpansion()
    }

    /**
     * Applies the expanded state at once, without animation, so a rebind keeps whichever state the
     * user last chose.
     */
    private fun updateSwitchIcon() {
        findViewById<ImageView>(ViewIds.iv_switch_icon).setImageResource(R.drawable.ic_arrow_down)
        if (expanded) {
            findViewById<ImageView>(ViewIds.iv_switch_icon).rotation = 180.0f
            findViewById<ConstraintLayout>(ViewIds.layout_title).setLayoutHeight(getExpandHeight())
        } else {
            findViewById<ImageView>(ViewIds.iv_switch_icon).rotation = 0.0f
            findViewById<ConstraintLayout>(ViewIds.layout_title).setLayoutHeight(getCollapseHeight())
        }
    }

    private val giftCallback = object : GroupbuyBGiftCallback, GiftCallback {

        override fun onGiftClick(index: Int) {
        }

        override fun onConditionClick(index: Int, anchor: View) {
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<ConstraintLayout>(ViewIds.layout_title).setOnClickListener {
            // Taps before any promotion is bound are ignored, so there is nothing to expand.
            if (promotion == null)
                return@setOnClickListener
            expanded = !expanded
            onExpandToggled()
        }
    }

    fun bind(data: GroupPromotionTypeB?, hideBottomDivider: Boolean) {
        promotion = data
        hideDivider = hideBottomDivider
        bindContent()
    }
}
