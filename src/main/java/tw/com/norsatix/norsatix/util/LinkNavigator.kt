package tw.com.norsatix.norsatix.util

import androidx.fragment.app.FragmentActivity
import tw.com.norsatix.norsatix.data.filter.FilterItem

/**
 * What a parsed shop link (UrlPath) asks of the screen router when it is followed.
 */
interface LinkNavigator {
    fun openMallBranch(activity: FragmentActivity, path: String)

    /** Opens the mall's group-buy list with the filters the link selects. */
    fun openMallGroupBuy(activity: FragmentActivity, path: String, filters: List<FilterItem>)
}
