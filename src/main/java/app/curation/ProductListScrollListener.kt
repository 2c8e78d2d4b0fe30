/*
 * Moves the pinned curation tabs to match the product group scrolled under them. It works only
 * while activity.curationItemGroupRange is set. It takes the row after the first visible one and,
 * if that row is a CurationItemsGroupEntity inside the range, watches the bottom edge of the first
 * visible row. When that edge crosses the tab bar's height, it sets the tab index from the group's
 * itemCount.
 */
package app.curation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity

class ProductListScrollListener(
    private val activity: MarketCurationActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        // Without a group range the listener does nothing.
        val curationItemGroupRange = activity.curationItemGroupRange ?: return
        val (start, end) = curationItemGroupRange
        // "up" is true for a positive dy, which means the list is moving toward later items.
        val up = dy > 0
        val firstItemPosition: Int =
            (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // The row after the first visible one is treated as completely visible, and this is not
        // checked.
        val firstCompletelyVisibleItemPosition = firstItemPosition + 1

        if (start <= firstCompletelyVisibleItemPosition && firstCompletelyVisibleItemPosition <= end) {
            val itemByAdapterPosition =
                activity.adapter.getItem(firstCompletelyVisibleItemPosition)

            if (itemByAdapterPosition is CurationItemsGroupEntity) {
                val holder1 = rv.findViewHolderForAdapterPosition(firstItemPosition)

                if (holder1 != null) {
                    val holder1BottomVisibleY = holder1.itemView.bottom

                    // With a tab bar 100 tall and itemCount 3, scrolling forward with the row
                    // bottom at 90 selects index 3. Scrolling back with the bottom at 110 selects
                    // index 2.
                    if (up && holder1BottomVisibleY <= activity.binding.curationTabs.height
                        || !up && holder1BottomVisibleY > activity.binding.curationTabs.height
                    ) {
                        activity.binding.curationTabs
                            .setIndex(
                                if (up) {
                                    itemByAdapterPosition.itemCount
                                } else {
                                    itemByAdapterPosition.itemCount - 1
                                }
                            )
                    }
                }
            }
        }
    }
}
