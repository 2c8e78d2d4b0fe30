package tw.com.norsatix.norsatix.ec.market

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of spanCount columns: a cell that takes one column gets spacing (in px)
 * between it and its neighbours and below it; a row that fills the width gets none.
 */
class GridSpaceDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize != 1 || spanCount <= 1) return
        val column = params.spanIndex
        // Each cell gives away an equal share, so every column keeps the same width.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.bottom = spacing
    }
}
