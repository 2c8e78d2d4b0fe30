package tw.com.norsatix.norsatix.ec.market_curation.callback

import tw.com.norsatix.norsatix.ec.market_curation.view.CurationTabLayout

/**
 * Told which tab bar the list has just bound, so the screen can keep its pinned tab bar in step
 * with it.
 */
interface TabCallback {
    fun onTabViewChanged(tabLayout: CurationTabLayout)
}
