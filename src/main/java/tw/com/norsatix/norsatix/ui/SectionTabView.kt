/*
 * Shows a horizontally scrolling row of section tabs, one TextView per string in sectionList, with
 * the tab at currentPosition styled as selected. Assigning sectionList hands the old tab views to
 * a ViewPool and rebuilds the row, tagging each view with its index. A tap reads that tag,
 * notifies onSectionClickListener, moves the selected styling and centres the tapped tab.
 * selectPosition does the same restyling from code, either jumping to the tab's left edge or
 * smooth-centring it. currentPosition is the state all three paths read and update, and it must
 * stay a valid child index of tabContainer.
 */
package tw.com.norsatix.norsatix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import colors.ColorResolver
import app.layout.ColorStateUtil
import dimens.DimensionUtils
import app.util2.ViewUtils as MarginUtils
import animation2.ViewPool
import tw.com.norsatix.norsatix.R

class SectionTabView : HorizontalScrollView {
    var sectionList: List<String>? = null
        set(value) {
            // An equal list is ignored, so reassigning the same contents neither rebuilds nor
            // restyles the row.
            if (field == value) return
            field = value
            // Example: a 5-tab list with currentPosition 4, replaced by a 3-tab list, resets
            // currentPosition to 0; a null list counts as size 0.
            if (currentPosition >= (value?.size ?: 0)) currentPosition = defaultPosition
            // The container's current tab views go to the pool through releaseAllViews before new
            // views are obtained for the rebuilt row.
            tabViewPool.releaseAllViews(tabContainer)
            field?.forEachIndexed { i, section ->
                val view = tabViewPool.obtainView(0) as TextView
                // Only tabs after the first get a 10dp start margin, which leaves gaps between
                // tabs but none at the row's start.
                MarginUtils.setStartMargin(view, if (i == 0) 0 else DimensionUtils.dp(10))
                // tabClickListener casts this index tag back to Int to learn which tab was tapped.
                view.tag = i
                view.text = section
                if (i == currentPosition) {
                    setSelectedBackground(view)
                } else {
                    setUnselectedBackground(view)
                }
                view.setOnClickListener(tabClickListener)
                tabContainer.addView(view)
            }
        }

    /**
     * Receives the tapped index on every tap, before the selection styling changes.
     */
    var onSectionClickListener: ((Int) -> Unit)? = null

    /**
     * Reset to defaultPosition when a new sectionList no longer has this index, so that it stays a
     * valid child index before selection code calls getChildAt with it.
     */
    var currentPosition = defaultPosition

    private val tabContainer = LinearLayout(context)

    /**
     * View type 0 is the only registered type; its setup gives each new TextView centred text, a
     * wrap-content size centred vertically in the row, 12dp by 6dp padding and the normal tag
     * background.
     */
    private val tabViewPool = ViewPool(context).also {
        it.registerViewType(0, TextView::class.java) { view ->
            (view as TextView).apply {
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
                setPadding(DimensionUtils.dp(12), DimensionUtils.dp(6), DimensionUtils.dp(12), DimensionUtils.dp(6))
                setBackgroundResource(R.drawable.group_tag_normal)
            }
        }
    }

    /**
     * The callback runs on every tap, including a tap on the tab that is already selected;
     * restyling happens only when the position changes, and the tab is centred either way.
     */
    private val tabClickListener = View.OnClickListener { view ->
        val position = view.tag as Int
        onSectionClickListener?.invoke(position)
        if (position != currentPosition) {
            // Relies on currentPosition still being a valid child index, which the sectionList
            // setter keeps.
            setUnselectedBackground(tabContainer.getChildAt(currentPosition) as TextView)
            setSelectedBackground(view as TextView)
            currentPosition = position
        }
        scrollToTab(view)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        isHorizontalScrollBarEnabled = false
        setPadding(DimensionUtils.dp(15), DimensionUtils.dp(10), DimensionUtils.dp(15), DimensionUtils.dp(2))
        // With clipToPadding off, tabs keep drawing inside the 15dp side padding while the row
        // scrolls instead of being cut at the padding edge.
        clipToPadding = false
        setBackgroundResource(R.color.grey_f5f4f9)
        minimumHeight = DimensionUtils.dp(36)
        // The scroll view holds this single LinearLayout, and every tab is added to it rather than
        // to the scroll view.
        addView(tabContainer)
    }

    fun scrollToTab(view: View) {
        // Puts the tab's centre at the screen centre: a tab at x 600 with width 200 on a 1080px
        // screen gives 600 + 100 - 540 = 160.
        val scrollLeft = (view.x + view.width / 2 - ColorStateUtil.screenWidth(context) / 2).toInt()
        smoothScrollTo(scrollLeft, 0)
    }

    fun selectPosition(position: Int, needScroll: Boolean) {
        if (currentPosition != position) {
            setUnselectedBackground(tabContainer.getChildAt(currentPosition) as TextView)
            setSelectedBackground(tabContainer.getChildAt(position) as TextView)
            currentPosition = position
        }
        // When needScroll is false, the row jumps with no animation so that the tab's left edge,
        // in tabContainer coordinates, becomes the scroll position.
        if (!needScroll) {
            val scrollLeft = tabContainer.getChildAt(position).x.toInt()
            scrollTo(scrollLeft, 0)
            return
        }
        val view = tabContainer.getChildAt(position)
        scrollToTab(view)
    }

    private fun setUnselectedBackground(view: TextView) {
        val context = view.context
        view.setTextColor(ColorResolver.getColor(context, R.color.grey_4a4a4a))
        view.setBackgroundResource(R.drawable.group_tag_normal)
        view.setPadding(DimensionUtils.dp(12), DimensionUtils.dp(6), DimensionUtils.dp(12), DimensionUtils.dp(6))
        // Unselected tabs get an 8dp bottom margin that the selected style sets to 0, and their
        // 12dp by 6dp padding is applied again here.
        MarginUtils.setBottomMargin(view, DimensionUtils.dp(8))
    }

    private fun setSelectedBackground(view: TextView) {
        val context = view.context
        view.setTextColor(ColorResolver.getColor(context, R.color.white))
        view.setBackgroundResource(2131231004)
        MarginUtils.setBottomMargin(view, 0)
    }

    companion object {
        const val defaultPosition = 0
    }
}
