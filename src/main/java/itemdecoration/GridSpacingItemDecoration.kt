/*
 * Spaces a RecyclerView's items apart and paints the gaps: getItemOffsets reserves a right and
 * bottom gap for each item, and onDraw fills the same areas beside every attached child, under the
 * item views.
 */
package itemdecoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts horizontalSpacing after every item but the last and verticalSpacing below every item, and
 * paints those gaps in the given colour.
 */
class GridSpacingItemDecoration(
    recyclerView: RecyclerView,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    @ColorRes colorRes: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(recyclerView.context, colorRes) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, position 4 gets no right gap; with no adapter the count falls to 0, so
        // only position -1 counts as last.
        val isLast = position == (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, if (isLast) 0 else horizontalSpacing, verticalSpacing)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val right = child.right.toFloat()
            val bottom = child.bottom.toFloat()
            val isLast = parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1
            // The right strip runs down to bottom + verticalSpacing, so it also fills the corner
            // where the two gaps meet.
            if (!isLast) c.drawRect(right, child.top.toFloat(), right + horizontalSpacing, bottom + verticalSpacing, paint)
            c.drawRect(child.left.toFloat(), bottom, right, bottom + verticalSpacing, paint)
        }
    }
}
