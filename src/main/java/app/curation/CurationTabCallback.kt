/*
 * Keeps the curation tab strips and the product list in step. Selecting a tab scrolls the
 * adapter's tab layout. Clicking a tab sets the index on both tab views and then jumps the list to
 * that tab's group title.
 */
package app.curation

import androidx.recyclerview.widget.LinearLayoutManager
import app.curation2.CurationTabItem
import app.curation2.TabSelectionListener
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity

class CurationTabCallback(
    private val activity: MarketCurationActivity
) : TabSelectionListener {
    override fun onTabSelected(position: Int) {
        activity.adapter.curationTabLayout?.setScrolledX(position)
    }

    override fun onTabClicked(item: CurationTabItem, position: Int) {
        activity.binding.curationTabs.setIndex(position)
        activity.adapter.curationTabLayout?.setIndex(position)
        // The offset equal to the tab bar's height puts the group title just below the pinned tabs
        // rather than under them.
        val groupTitleIndex = item.groupTitleIndex
        (activity.binding.recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(
                groupTitleIndex,
                activity.binding.curationTabs.height
            )
    }
}
