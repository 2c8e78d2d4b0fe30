package contextutils

import android.content.Context
import android.view.LayoutInflater

/** Another name of [app.layout.ColorStateUtil]: the layout inflater and the width of one item in a row across the screen. */
object ColorStateUtil {

    @JvmStatic
    fun layoutInflater(context: Context): LayoutInflater = app.layout.ColorStateUtil.layoutInflater(context)

    /** By default a fifth of the screen: a row of four sort tabs and the filter button. */
    @JvmStatic
    fun itemWidth(context: Context, paddingStart: Int = 0, paddingEnd: Int = 0, spacing: Int = 0, columns: Int = 5): Int =
        app.layout.ColorStateUtil.computeItemWidth(context, paddingStart, paddingEnd, spacing, columns.toFloat())
}
