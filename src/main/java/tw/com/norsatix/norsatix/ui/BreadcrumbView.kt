/*
 * Shows a wrapping row of breadcrumb items inside a FrameLayout, backed by a RecyclerView with a
 * MaxLinesFlexboxLayoutManager and a BreadcrumbAdapter. The constructor reads text size, separator
 * colour and paddings from styled attributes, with defaults, into public fields, and it hands the
 * view itself to the adapter. Setting data forwards the whole list to the adapter. The click
 * listener is only stored here, so callers can read it back.
 */
package tw.com.norsatix.norsatix.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import resource.ColorResolver
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.MaxLinesFlexboxLayoutManager
import util.DimensionUtils
import app.search2.BreadcrumbAdapter
import app.search2.MenuItem
import app.search2.MenuItemClickListener
import app.search2.ThemeAttrIds

class BreadcrumbView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField val textSize: Float
    @JvmField val separatorColor: Int
    @JvmField val paddingHorizontal: Int
    @JvmField val paddingVertical: Int

    private val recyclerView: RecyclerView
    private var shoppingSearchBreadcrumbClickListener: MenuItemClickListener? = null

    init {
        // Indexes 0 to 3 below are positions in ThemeAttrIds.breadcrumbView; each read falls back
        // to its default when the attribute is absent.
        val a = context.obtainStyledAttributes(attrs, ThemeAttrIds.breadcrumbView)
        // The default is 13sp, converted with the system display metrics rather than this
        // context's metrics.
        textSize = a.getDimension(
            3,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                13f,
                Resources.getSystem().displayMetrics
            )
        )

        separatorColor = a.getColor(
            2,
            ColorResolver.getColorCompat(
                context,
                R.color.grey_929292
            )
        )

        paddingHorizontal = a.getDimensionPixelSize(
            1,
            DimensionUtils.dpToPx(12)
        )

        paddingVertical = a.getDimensionPixelSize(
            0,
            DimensionUtils.dpToPx(5)
        )

        // Called only after all four reads, since the TypedArray must not be used after recycling.
        a.recycle()

        recyclerView = RecyclerView(context).apply {
            layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutManager = MaxLinesFlexboxLayoutManager(context).apply {
                // Centres items of different heights along each flex line.
                alignItems = com.google.android.flexbox.AlignItems.CENTER
            }
            adapter = BreadcrumbAdapter(this@BreadcrumbView)
        }
        addView(recyclerView)
    }

    fun getItemClickListener(): MenuItemClickListener? = shoppingSearchBreadcrumbClickListener

    fun setItemClickListener(item: MenuItemClickListener?) {
        shoppingSearchBreadcrumbClickListener = item
    }

    /**
     * Each assignment hands the full new list to the adapter; there is no incremental update here.
     */
    var data: List<MenuItem> = emptyList()
        set(value) {
            field = value
            val breadcrumb = recyclerView.adapter as BreadcrumbAdapter
            breadcrumb.setNewData(value)
        }
}
