/*
 * A ChipGroup that places chips left to right, wrapping into rows, but stops placing chips once a
 * configured row limit would be passed. onMeasure and onLayout run the same walk over visible
 * children: each advances x by the margins, the chip width and itemSpacing, and opens a row when
 * the next chip would cross the right padding edge. Both passes write rowCount, which getRowCount
 * returns. onLayout also tags each child with its zero-based row, or -1 when the child is gone.
 */
package tw.com.norsatix.norsatix.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import com.google.android.material.chip.ChipGroup
import kotlin.math.min
import tw.com.norsatix.norsatix.R

class MaxRowsChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    private var lineSpacing = chipSpacingVertical
    private var itemSpacing = chipSpacingHorizontal
    private var rowCount = 0
    private val maxRows: Int

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MaxRowsChipGroup,
            0,
            0
        )

        // Reads the first attribute of the MaxRowsChipGroup styleable. When the attribute is
        // absent the limit is 0.
        maxRows = a.getInteger(0, 0)
        a.recycle()

    }

    private fun exceedsMaxRows(rowCount: Int): Boolean {
        // A limit below 1 treats any second row as too many, so only one row is placed. With
        // maxRows = 2, reaching rowCount 3 stops the walk.
        return if (maxRows < 1) true else rowCount > maxRows
    }

    /**
     * EXACTLY returns the given size. AT_MOST caps the content size, e.g. min(420, 360) = 360.
     * UNSPECIFIED returns the content size.
     */
    private fun getMeasuredDimension(size: Int, mode: Int, childrenSize: Int): Int {
        return when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> min(childrenSize, size)
            else -> childrenSize
        }
    }

    // region OverridesChipGroup

    override fun setItemSpacing(spacing: Int) {
        itemSpacing = spacing
    }

    override fun setLineSpacing(spacing: Int) {
        lineSpacing = spacing
    }

    override fun getItemSpacing(): Int {
        return itemSpacing
    }

    override fun getLineSpacing(): Int {
        return lineSpacing
    }

    override fun getRowCount(): Int {
        return rowCount
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = childCount
        if (childCount == 0) {
            rowCount = 0
            return
        }
        rowCount = 1

        val isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
        val paddingLeft = if (isRtl) paddingRight else paddingLeft
        val paddingRight = if (isRtl) this.paddingLeft else this.paddingRight
        // This is the right boundary used for wrapping. In RTL the same value mirrors each child's
        // left and right edges.
        val width = right - left - paddingRight

        var x = paddingLeft
        var y = paddingTop
        var bottom = paddingTop

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                child.setTag(R.id.row_index_key, -1)
                continue
            }
            var lp = child.layoutParams
            var childLeftMargin = 0
            var childRightMargin = 0
            if (lp is ViewGroup.MarginLayoutParams) {
                childLeftMargin = MarginLayoutParamsCompat.getMarginStart(lp)
                childRightMargin = MarginLayoutParamsCompat.getMarginEnd(lp)
            }

            // Example: with width 300, no padding, 100-wide chips and itemSpacing 8, chips sit at
            // x 0 and 108. The third would end at 316 > 300, so it opens row 2. Children after a
            // break are neither laid out nor tagged in this pass.
            if (!isSingleLine && x + childLeftMargin + child.measuredWidth > width) {
                rowCount++
                if (exceedsMaxRows(rowCount)) {
                    break
                }
                x = paddingLeft
                // The new row starts lineSpacing below the bottom of the previously placed chip,
                // not below the tallest chip in that row.
                y = lineSpacing + bottom
            }

            child.setTag(R.id.row_index_key, rowCount - 1)

            val left2 = x + childLeftMargin
            val right2 = left2 + child.measuredWidth
            val bottom2 = y + child.measuredHeight
            if (isRtl) {
                child.layout(width - right2, y, width - left2, bottom2)
            } else {
                child.layout(left2, y, right2, bottom2)
            }

            x += childLeftMargin + childRightMargin + child.measuredWidth + itemSpacing
            bottom = bottom2
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        rowCount = 1

        val desiredWidth: Int
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // With an UNSPECIFIED width the limit is Integer.MAX_VALUE, so chips never wrap.
        val size = if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY) {
            widthSize
        } else {
            Integer.MAX_VALUE
        }
        desiredWidth = size

        var x = paddingLeft
        var y = paddingTop
        var rowBottom = y
        val desiredWidthWithPadding = desiredWidth - paddingRight
        var desiredHeight = 0

        val childCount = childCount
        var layoutRight = 0

        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility != View.GONE) {

                this.measureChild(child, widthMeasureSpec, heightMeasureSpec)

                var leftMargin = 0
                var rightMargin = 0
                var lp = child.layoutParams
                if (lp is ViewGroup.MarginLayoutParams) {
                    leftMargin += lp.leftMargin
                    rightMargin += lp.rightMargin
                }
                if (x + leftMargin + child.measuredWidth > desiredWidthWithPadding && !isSingleLine) {
                    rowCount++

                    if (exceedsMaxRows(rowCount)) {
                        break
                    }
                    x = paddingLeft
                    y = lineSpacing + rowBottom
                }

                val layoutLeft = x + leftMargin
                val right = layoutLeft + child.measuredWidth
                val bottom = y + child.measuredHeight
                // layoutRight tracks the widest right edge, so AT_MOST and UNSPECIFIED widths fit
                // the content. The last child's right margin and the right padding are added
                // afterwards.
                if (right > layoutRight) {
                    layoutRight = right
                }

                x += leftMargin + rightMargin + child.measuredWidth + itemSpacing

                if (index == childCount - 1) {
                    layoutRight += rightMargin
                }
                rowBottom = bottom
            }
        }
        // The height ends at the bottom of the last measured chip plus the bottom padding. With no
        // visible children it is paddingTop plus paddingBottom.
        desiredHeight = rowBottom + paddingBottom
        layoutRight += paddingRight
        this.setMeasuredDimension(
            this.getMeasuredDimension(widthSize, widthMode, layoutRight),
            this.getMeasuredDimension(MeasureSpec.getSize(heightMeasureSpec), heightMode, desiredHeight)
        )

    }

    // endregion OverridesChipGroup
}
