package app.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.curation2.ViewHolderFactory

/**
 * Item decoration of a RecyclerView that spaces its items by [GridItemOffsets]; the offsets are
 * built on first use, as a grid or a linear variant by the list's layout manager at that time.
 */
class GridRecyclerHost(@JvmField val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val offsets by lazy { ViewHolderFactory(22, this).a() as GridItemOffsets }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) {
            outRect.set(offsets.getItemOffsets(position))
        }
    }
}
