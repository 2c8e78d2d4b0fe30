package tw.com.norsatix.norsatix.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The two tabs of SubscribeAndHistoryActivity: the user's subscriptions first, then the browsing
 * history. Each tab's title is the entry of titles at its position.
 */
class SubscribeHistoryPagerAdapter(
    private val titles: Array<String>,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment =
        if (position == 0) UserSubscribeFragment() else BrowsingHistoryFragment()

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
