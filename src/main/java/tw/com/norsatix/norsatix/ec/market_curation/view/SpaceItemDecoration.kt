package tw.com.norsatix.norsatix.ec.market_curation.view

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets a RecyclerView up as one horizontal row. Built with a dimension, it also puts that much
 * space after every item but the last; built with addSpace false, it only sets the row up and
 * leaves the spacing to the caller.
 */
class SpaceItemDecoration private constructor(
    recyclerView: RecyclerView,
    private val space: Int,
    addSpace: Boolean,
) : RecyclerView.ItemDecoration() {

    constructor(recyclerView: RecyclerView, @DimenRes spaceRes: Int) :
        this(recyclerView, recyclerView.resources.getDimensionPixelSize(spaceRes), true)

    constructor(recyclerView: RecyclerView, addSpace: Boolean) : this(recyclerView, 0, addSpace)

    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        if (addSpace) {
            recyclerView.addItemDecoration(this)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.set(0, 0, if (position != RecyclerView.NO_POSITION && position < count - 1) space else 0, 0)
    }
}
