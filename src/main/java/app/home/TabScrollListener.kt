package app.home

import android.view.View
import android.view.ViewGroup

class TabScrollListener(private val fragment: TabShoppingFragment) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val c = v as ViewGroup
        val childWidth =
            c.getChildAt(0).width
        // Scroll range of the strip: a 900px first child in a 600px container gives 300.
        val maxWidth = childWidth - c.width
        // The end mask is hidden once the tabs are scrolled to their end
        fragment.binding.tabLayoutEndMaskGroup.visibility = when {
            // If the tabs fit, maxWidth is zero or negative and the mask stays hidden.
            scrollX >= maxWidth -> View.GONE
            else -> View.VISIBLE
        }
    }
}
