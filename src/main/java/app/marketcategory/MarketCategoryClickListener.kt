package app.marketcategory

import analytics2.AnalyticsTracker
import android.content.Intent
import android.view.View
import app.user.UserSession
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity
import tw.com.norsatix.norsatix.search.ShoppingSearchNewActivity
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager

/**
 * Click listener for the market category page
 */
class MarketCategoryClickListener(val activity: MarketCategoryActivity,
                                   val index:Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Index fixes this listener's action. 0 scrolls to the top, 1 leaves the page (the empty
        // view's back button), and any other value opens search.
        when(index){
            // scroll list to top
            0-> {
                (activity.binding.recyclerView.layoutManager as SmoothWithOffsetLinearLayoutManager)
                    .smoothScrollToPositionWithOffset(0,0)
            }

            1-> {
                activity.productListener.invoke()
            }
            else ->{
                val viewModel = activity.viewModel
                val trackingHandler = viewModel.trackingHandler
                val isLoggedIn = UserSession.isLoggedIn()
                // The click is logged before search opens, along with the screen name and login
                // state at that moment.
                AnalyticsTracker.logHeaderIconClick("search bar", trackingHandler.pageName, isLoggedIn)

                activity.startActivity(
                    Intent(activity,
                        ShoppingSearchNewActivity::class.java
                    ).apply {
                        // The cast selects the String overload of putExtra. A bare null would
                        // match several overloads.
                        putExtra("keyword", null as String?)
                    })
            }
        }
    }
}
