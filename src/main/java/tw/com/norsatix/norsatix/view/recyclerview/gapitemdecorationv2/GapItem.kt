package tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.R

/**
 * One gap: width is the space right of an item (between columns), height the space below it
 * (between rows), painted in colorRes as style says.
 */
class GapItem(
    val width: Int = 0,
    val height: Int = 0,
    @ColorRes val colorRes: Int = R.color.divider,
    val style: DefaultGapStrategy = DefaultGapStrategy(),
) {

    /**
     * A gap of size along the list's orientation: RecyclerView.HORIZONTAL gives a width,
     * RecyclerView.VERTICAL a height.
     */
    constructor(size: Int, @ColorRes colorRes: Int, orientation: Int) : this(
        width = if (orientation == RecyclerView.HORIZONTAL) size else 0,
        height = if (orientation == RecyclerView.VERTICAL) size else 0,
        colorRes = colorRes,
    )
}
