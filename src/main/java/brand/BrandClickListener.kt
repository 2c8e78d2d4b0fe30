package brand

import android.view.View
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity

/**
 * Clicks on the brand screen's go-to-top button (kind 0 the floating button, kind 1 the go-to-top
 * view; the binding holds the same view under both names): the list stops and returns to its top.
 */
class BrandClickListener(private val activity: MarketNewBrandActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val list = activity.binding.recyclerView
        list.stopScroll()
        list.layoutManager?.scrollToPosition(0)
    }
}
