/*
 * Reserves and paints coloured gaps around RecyclerView children. A GapCalculator built from the
 * RecyclerView maps adapter positions, or view-type ordinals, to GapItems and per-side offsets.
 * getItemOffsets asks it for offsets so the layout leaves room. onDraw then walks the attached
 * children, reads their decorated bounds and paints one rectangle for each non-zero side inside
 * that reserved band. The compute helpers place each band along its side by the style's gravity
 * and size, and getPaint keeps one Paint per colour resource.
 */
package tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.getColorCompat

/*
* 此為 GapItemDecoration 升級版
* */
class GapItemDecorationV2 @JvmOverloads constructor(
    private val recyclerView: RecyclerView,
    width: Int = 0,
    height: Int = 0,
    @ColorRes colorRes: Int = R.color.divider,
    defaultStyle: DefaultGapStrategy = DefaultGapStrategy(),
) : RecyclerView.ItemDecoration() {

    /**
     * Declared above init, so the lazy delegate already exists when init calls setGapItem; in
     * practice the calculator is built during construction.
     */
    private val calculator: GapCalculator by lazy {
        GapCalculatorFactory.create(recyclerView = recyclerView)
    }
    private val context = recyclerView.context
    /**
     * Keyed by colour resource id and filled on demand by getPaint.
     */
    private val paintCache = SparseArray<Paint>()

    /**
     * Negative keys are reserved: -1 holds the gap built from the constructor arguments, -2 to -5
     * the left, top, right and bottom float gaps. Positions and ordinals start at 0, so they never
     * overwrite these.
     */
    init {
        //默認分隔線
        val defaultGapPosition = -1
        // The constructor's width and height are used only in this default GapItem; the class
        // keeps no field for them.
        setGapItem(
            position = defaultGapPosition,
            gapItem = GapItem(
                width = width,
                height = height,
                colorRes = colorRes,
                style = defaultStyle
            )
        )
        //浮動區塊
        val floatGapItem = GapItem(width = 0, height = 0, colorRes = colorRes, style = defaultStyle)
        //浮動區塊(Left, Top, Right, Bottom)
        val leftGapPosition = -2
        val topGapPosition = -3
        val rightGapPosition = -4
        val bottomGapPosition = -5
        // The same floatGapItem instance is stored under all four float keys, so the four keys
        // share its values.
        this.setGapItem(position = topGapPosition, gapItem = floatGapItem)
        this.setGapItem(position = bottomGapPosition, gapItem = floatGapItem)
        this.setGapItem(position = leftGapPosition, gapItem = floatGapItem)
        this.setGapItem(position = rightGapPosition, gapItem = floatGapItem)
    }

    /**
     * Gives the lower edge of the vertical band for left and right gaps. A style height of -1
     * spans the whole decorated rect; otherwise gravity places a band of that height. Example:
     * with top 0, bottom 100, height 40 and CENTER, the result is 50 + 20 = 70.
     */
    private fun computeBottom(gapItem: GapItem, rect: Rect): Int {
        var bottom = rect.top
        with(gapItem.style) {
            when {
                height == -1 -> bottom = rect.bottom
                else -> {
                    bottom = when (gravity) {
                        Gravity.BOTTOM -> rect.bottom
                        Gravity.CENTER -> ((rect.top + rect.bottom) / 2) + (height / 2)
                        Gravity.TOP -> rect.top + height
                        else -> rect.top
                    }
                }
            }
        }
        return bottom
    }

    /**
     * Gives the right edge of the horizontal band for top and bottom gaps. Width -1 reaches
     * rect.right, START ends width past rect.left, and END ends at rect.right. Example: with left
     * 0, right 300, width 100 and CENTER, the result is 150 + 50 = 200.
     */
    private fun computeRight(gapItem: GapItem, rect: Rect): Int {
        var right = rect.top
        with(gapItem.style) {
            when {
                width == -1 -> right = rect.right
                else -> {
                    right = when (gravity) {
                        Gravity.CENTER -> ((rect.left + rect.right) / 2) + (width / 2)
                        Gravity.END -> rect.right
                        Gravity.START -> rect.left + width
                        else -> rect.top
                    }
                }
            }
        }
        return right
    }

    /**
     * Pairs with computeRight. With the same numbers, CENTER gives 150 - 50 = 100, so the band
     * runs 100..200, and END gives 300 - 100 = 200.
     */
    private fun computeLeft(gapItem: GapItem, rect: Rect): Int {
        var left = rect.left
        with(gapItem.style) {
            when {
                width == -1 -> left = rect.left
                else -> {
                    left = when (gravity) {
                        Gravity.CENTER -> ((rect.left + rect.right) / 2) - (width / 2)
                        Gravity.END -> rect.right - width
                        Gravity.START -> rect.left
                        else -> rect.top
                    }
                }
            }
        }
        return left
    }

    /**
     * Pairs with computeBottom. CENTER with top 0, bottom 100 and height 40 gives 30, so the band
     * runs 30..70; BOTTOM gives 100 - 40 = 60.
     */
    private fun computeTop(gapItem: GapItem, rect: Rect): Int {
        var top = rect.top
        with(gapItem.style) {
            when {
                height == -1 -> top = rect.top
                else -> {
                    top = when (gravity) {
                        Gravity.BOTTOM -> rect.bottom - height
                        Gravity.CENTER -> ((rect.top + rect.bottom) / 2) - (height / 2)
                        Gravity.TOP -> rect.top
                        else -> rect.top
                    }
                }
            }
        }
        return top
    }

    /**
     * rect is the decorated bounds, which include the bottom offset, so the strip fills exactly
     * that reserved band. Example: a decorated bottom of 200 and an offset of 10 paint rows
     * 190..200. A zero offset, or no bottom GapItem for the position, draws nothing.
     */
    private fun drawBottomGap(canvas: Canvas, rect: Rect, bottom: Int, position: Int) {
        val gapItem = calculator.bottomItem(position = position)
        if (bottom != 0 && gapItem != null) {
            canvas.drawRect(
                Rect().apply {
                    this.set(
                        /* left =*/computeLeft(gapItem = gapItem, rect = rect),
                        /* top =*/rect.bottom - bottom,
                        /* right =*/computeRight(gapItem = gapItem, rect = rect),
                        /* bottom =*/rect.bottom
                    )
                },
                /* paint =*/getPaint(colorRes = gapItem.colorRes)
            )
        }
    }

    /**
     * Fills the right offset band from rect.right - right to rect.right, with its height set by
     * computeTop and computeBottom.
     */
    private fun drawRightGap(canvas: Canvas, rect: Rect, right: Int, position: Int) {
        val gapItem = calculator.rightItem(position)
        if (right != 0 && gapItem != null) {
            canvas.drawRect(
                Rect().apply {
                    this.set(
                        /* left =*/rect.right - right,
                        /* top =*/computeTop(gapItem = gapItem, rect = rect),
                        /* right =*/rect.right,
                        /* bottom =*/computeBottom(gapItem = gapItem, rect = rect)
                    )
                },
                /* paint =*/getPaint(colorRes = gapItem.colorRes)
            )
        }
    }

    /**
     * Mirrors drawRightGap on the left band, from rect.left to rect.left + left.
     */
    private fun drawLeftGap(canvas: Canvas, rect: Rect, left: Int, position: Int) {
        val gapItem = calculator.leftItem(position)
        if (left != 0 && gapItem != null) {
            canvas.drawRect(
                Rect().apply {
                    this.set(
                        /* left =*/rect.left,
                        /* top =*/computeTop(gapItem = gapItem, rect = rect),
                        /* right =*/rect.left + left,
                        /* bottom =*/computeBottom(gapItem = gapItem, rect = rect)
                    )
                },
                /* paint =*/getPaint(colorRes = gapItem.colorRes)
            )
        }
    }

    /**
     * Mirrors drawBottomGap on the top band, from rect.top to rect.top + top, with its width set
     * by computeLeft and computeRight.
     */
    private fun drawTopGap(canvas: Canvas, rect: Rect, top: Int, position: Int) {
        val gapItem = calculator.topItem(position = position)
        if (top != 0 && gapItem != null) {
            canvas.drawRect(
                Rect().apply {
                    this.set(
                        /* left =*/computeLeft(gapItem = gapItem, rect = rect),
                        /* top =*/rect.top,
                        /* right =*/computeRight(gapItem = gapItem, rect = rect),
                        /* bottom =*/rect.top + top
                    )
                },
                /* paint =*/getPaint(colorRes = gapItem.colorRes)
            )
        }
    }

    private fun getPaint(@ColorRes colorRes: Int): Paint {
        // indexOfKey is negative when the colour id has no entry yet. Each colour resource is
        // therefore resolved into a Paint once and then reused by every gap with that colour.
        if (paintCache.indexOfKey(colorRes) < 0) {
            paintCache.put(colorRes, Paint().apply {
                color = getColorCompat(context, colorRes)
            })
        }
        return paintCache[colorRes]
    }

    /**
     * Must agree with onDraw: both ask calculator.offsets for the same position. The values set
     * here are what make the decorated bounds larger than the child view.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        calculator.offsets(position = childAdapterPosition).apply {
            outRect.set(/* left =*/left, /* top =*/top, /* right =*/right, /* bottom =*/bottom)
        }
    }

    /*
    * 自动装载分割线（兼容ViewHolder类型）
    * */
    fun setGapItem(@IntRange(from = 0) position: Int, gapItem: GapItem) {
        calculator.setGapItem(position = position, gapItem = gapItem)
    }

    /*
    * 设置分割线样式（不同类型的ViewHolder）
    * */
    fun setGapItemByType(itemViewType: Enum<*>, gapItem: GapItem) {
        // Enum ordinals share one key space with adapter positions, so type ordinal 2 and position
        // 2 write the same calculator entry.
        setGapItem(position = itemViewType.ordinal, gapItem = gapItem)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Throws if no LayoutManager is attached; the decorated bounds come from it.
        val layoutManager = parent.layoutManager!!
        // Only the children currently attached are painted, not every adapter position.
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val childAdapterPosition = parent.getChildAdapterPosition(child)
            val rect = Rect().apply {
                this.set(
                    /* left =*/layoutManager.getDecoratedLeft(child),
                    /* top =*/layoutManager.getDecoratedTop(child),
                    /* right =*/layoutManager.getDecoratedRight(child),
                    /* bottom =*/layoutManager.getDecoratedBottom(child)
                )
            }
            // Uses the same lookup as getItemOffsets, so each strip's thickness matches the space
            // reserved for it.
            val offsets = calculator.offsets(position = childAdapterPosition)
            //說明：分別繪製每個區域的分割線(top, bottom, left, right)
            drawTopGap(
                canvas = canvas,
                rect = rect,
                top = offsets.top,
                position = childAdapterPosition
            )
            drawBottomGap(
                canvas = canvas,
                rect = rect,
                bottom = offsets.bottom,
                position = childAdapterPosition
            )
            drawLeftGap(
                canvas = canvas,
                rect = rect,
                left = offsets.left,
                position = childAdapterPosition
            )
            // Drawn last, so wherever strips overlap at a corner, the right band covers the top
            // and bottom bands.
            drawRightGap(
                canvas = canvas,
                rect = rect,
                right = offsets.right,
                position = childAdapterPosition
            )
        }
    }

}
