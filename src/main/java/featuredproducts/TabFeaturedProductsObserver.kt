/*
 * Applies the tab view model's values to FeaturedProductsFragment by kind. Kind 0 toggles shimmer
 * and retry from a ResultBase, kind 1 installs a new tab list, and any other kind selects a tab
 * from a one-shot position. Installing tabs updates both the fragment's tabs field and the pager
 * adapter's keys, then rebuilds or removes the TabLayoutMediator kept in autoScroller.
 */
package featuredproducts

import app.common.ToolbarMenuHelper
import app.fetch.EmptyPayload
import app.fetch.ErrorResult
import app.fetch.ResultBase
import app.queue.OneShotValue
import app.util2.makeGone
import app.util2.makeVisible
import tw.com.norsatix.norsatix.ec.branch.featuredproducts.FeaturedProductsTab
import com.google.android.material.tabs.TabLayoutMediator

class TabFeaturedProductsObserver(
    val fragment: FeaturedProductsFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                when (value as ResultBase) {
                    EmptyPayload -> {
                        fragment.binding.loadingView.startShimmer()
                        fragment.binding.errorRetryView.makeGone()
                    }
                    else -> {
                        // Any other result stops the shimmer, but only ErrorResult shows retry;
                        // retry is hidden again only when loadTabs resets the state to
                        // EmptyPayload.
                        fragment.binding.loadingView.stopShimmer()
                        if (value is ErrorResult) {
                            fragment.binding.errorRetryView.makeVisible()
                        }
                    }
                }
            }
            1 -> {
                val tabs = value as List<FeaturedProductsTab>
                fragment.tabs = tabs
                (fragment.binding.viewPager.adapter as FeaturedProductsPagerAdapter).apply {
                    this.tabs = tabs.map { it.key }
                    notifyDataSetChanged()
                }
                // The tab strip is only shown when there is more than one tab
                if (tabs.size < 2) {
                    fragment.autoScroller?.detach()
                    fragment.autoScroller = null
                    fragment.binding.tabLayout.makeGone()
                } else {
                    fragment.binding.tabLayout.makeVisible()
                    fragment.autoScroller?.detach()
                    val autoScroller =
                        TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.viewPager, true, ToolbarMenuHelper(fragment, 20, tabs))
                    autoScroller.attach()
                    fragment.autoScroller = autoScroller
                }
            }
            else -> {
                val value = value as OneShotValue<Int?>?
                value?.take()?.let { tabPosition -> fragment.binding.viewPager.setCurrentItem(tabPosition, false) }
            }
        }
    }
}
