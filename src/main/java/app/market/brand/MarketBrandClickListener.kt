/*
 * Handles clicks for a brand page entity fixed at construction, not looked up by position. Type 0
 * forwards a GroupBuyInfoItem's card and rank to the adapter. Any other type logs the same
 * see-more event to both trackers and opens the ranking item's top sale category link.
 */
package app.market.brand

import android.view.View
import androidx.fragment.app.FragmentActivity
import analytics.FirebaseTracker
import analytics2.AnalyticsTracker
import app.actions.LinkRouter
import tw.com.norsatix.norsatix.market.MarketBrandAdapter

class MarketBrandClickListener(
    private val adapter: MarketBrandAdapter,
    private val entity: BrandPageEntity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                (entity as GroupBuyInfoItem).run {
                    adapter.groupBuyInfoClickListener(groupBuyInfoCard, rank)
                }
            }
            else -> {
                FirebaseTracker.selectContentWithPage("\$ec_brand/", "Clicked See More Ranking Item", null)
                AnalyticsTracker.amplitudeTarget.trackPageEvent("\$ec_brand/", "Clicked See More Ranking Item", null)
                (entity as BrandCategoryRankingItem).run {
                    // Casting view.context to FragmentActivity fails if the view sits in a context
                    // of another type.
                    LinkRouter.processLinkV2(view.context as FragmentActivity, topSaleCategory.link)
                }
            }
        }
    }
}
