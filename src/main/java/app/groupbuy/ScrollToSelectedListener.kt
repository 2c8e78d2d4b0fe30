/*
 * Acts once on the first global layout after it is registered, removing itself before doing
 * anything else. Mode 0 scrolls the panel's list to the adapter position for selectedIndex and
 * stops when the adapter reports -1. Any other mode centers the selected tab against the screen
 * width and applies the selected style.
 */
package app.groupbuy

import android.view.ViewTreeObserver
import android.widget.TextView
import app.groupbuy.GroupBuyTypeBPanelFragment.Companion.markSelected
import app.util.screenWidth

class ScrollToSelectedListener(
    val panel: GroupBuyTypeBPanelFragment, val mode: Int
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (mode) {
            0 -> {
                with(panel) {
                    viewHolder.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                        this@ScrollToSelectedListener
                    )
                    viewHolder.recyclerView.apply {
                        val deviation =
                            (adapter as GroupBuyTypeBPanelNewAdapter).findItemPosition(selectedIndex)
                        if (deviation == -1) return
                        smoothScrollToPosition(deviation)
                    }

                }
            }

            else -> {
                with(panel) {
                    viewHolder.tabScrollView.viewTreeObserver.removeOnGlobalLayoutListener(
                        this@ScrollToSelectedListener
                    )
                    // Requires a TextView child at selectedIndex; a missing child fails the
                    // non-null cast.
                    val tab = viewHolder.tabLayout.getChildAt(selectedIndex) as TextView
                    // center the target tab in the scroll view
                    var pos = tab.x + (tab.width / 2) - tab.context.screenWidth() / 2
                    viewHolder.tabScrollView.smoothScrollTo(pos.toInt(), 0)

                    tab.markSelected()
                }
            }
        }
    }

}
