package tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2

import android.graphics.Rect
import android.util.SparseArray
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Works out each item's offsets from the gap items. Keys: an item view type (an enum's ordinal
 * for sectioned adapters), -1 the default gap, -2 the left edge, -3 the top edge, -4 the right
 * edge and -5 the bottom edge of the list. An item takes the gap of its view type, else the
 * default: its height goes below the item unless it is in the last row, its width between
 * columns. The edge gaps go around the outermost items. The layout manager is read on every
 * call, so it may be set after the decoration.
 */
class GapCalculator(private val recyclerView: RecyclerView) {

    private val gapItems = SparseArray<GapItem>()

    fun setGapItem(position: Int, gapItem: GapItem) {
        gapItems.put(position, gapItem)
    }

    /** The gap item of the item at position, or null for no such item. */
    private fun itemGap(position: Int): GapItem? {
        val adapter = recyclerView.adapter ?: return null
        if (position < 0 || position >= adapter.itemCount) return null
        return gapItems[adapter.getItemViewType(position)] ?: gapItems[DEFAULT]
    }

    private class Cell(val column: Int, val spanCount: Int, val firstRow: Boolean, val lastRow: Boolean, val vertical: Boolean)

    private fun cell(position: Int): Cell? {
        val count = recyclerView.adapter?.itemCount ?: return null
        if (position < 0 || position >= count) return null
        return when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val lookup = layoutManager.spanSizeLookup
                val row = lookup.getSpanGroupIndex(position, spanCount)
                val lastRow = lookup.getSpanGroupIndex(count - 1, spanCount)
                val spanSize = lookup.getSpanSize(position)
                // A full-width item counts as the only column of its row.
                val columns = if (spanSize >= spanCount) 1 else spanCount
                val column = if (spanSize >= spanCount) 0 else lookup.getSpanIndex(position, spanCount)
                Cell(column, columns, row == 0, row == lastRow, layoutManager.orientation == RecyclerView.VERTICAL)
            }
            is LinearLayoutManager -> if (layoutManager.orientation == RecyclerView.VERTICAL) {
                Cell(0, 1, position == 0, position == count - 1, true)
            } else {
                // Across a horizontal list every item is in the one row; positions run along it.
                Cell(position, count, true, true, false)
            }
            else -> Cell(0, 1, position == 0, position == count - 1, true)
        }
    }

    /**
     * The offsets at the start and end of a cell across its spans. Span sizes stay equal: the two edges and the
     * gaps between spans are shared out.
     */
    private fun shareAcross(cell: Cell, startEdge: Int, endEdge: Int, gap: Int): Pair<Int, Int> {
        val n = cell.spanCount
        val share = (startEdge + endEdge + (n - 1) * gap) / n
        val start = startEdge + cell.column * (gap - share)
        return start to share - start
    }

    fun offsets(position: Int): Rect {
        val rect = Rect()
        val gap = itemGap(position) ?: return rect
        val cell = cell(position) ?: return rect
        val left = gapItems[LEFT]?.width ?: 0
        val right = gapItems[RIGHT]?.width ?: 0
        val top = gapItems[TOP]?.height ?: 0
        val bottom = gapItems[BOTTOM]?.height ?: 0
        if (cell.vertical) {
            val (start, end) = shareAcross(cell, left, right, gap.width)
            rect.set(start, if (cell.firstRow) top else 0, end, if (cell.lastRow) bottom else gap.height)
        } else if (recyclerView.layoutManager is GridLayoutManager) {
            // A horizontal grid's spans are its rows, so they share out the top and bottom edges.
            val (start, end) = shareAcross(cell, top, bottom, gap.height)
            rect.set(if (cell.firstRow) left else 0, start, if (cell.lastRow) right else gap.width, end)
        } else {
            rect.left = if (cell.column == 0) left else 0
            rect.right = if (cell.column == cell.spanCount - 1) right else gap.width
            rect.top = top
            rect.bottom = bottom
        }
        return rect
    }

    fun topItem(position: Int): GapItem? = cell(position)?.let { if (it.firstRow || !it.vertical) gapItems[TOP] else null }

    fun bottomItem(position: Int): GapItem? = cell(position)?.let {
        if (it.lastRow || !it.vertical) gapItems[BOTTOM] else itemGap(position)
    }

    fun leftItem(position: Int): GapItem? = cell(position)?.let {
        if (it.column == 0) gapItems[LEFT] else itemGap(position)
    }

    fun rightItem(position: Int): GapItem? = cell(position)?.let {
        if (it.column == it.spanCount - 1) gapItems[RIGHT] else itemGap(position)
    }

    private companion object {
        const val DEFAULT = -1
        const val LEFT = -2
        const val TOP = -3
        const val RIGHT = -4
        const val BOTTOM = -5
    }
}
