/*
 * Handles the three live data streams TabShoppingFragment observes, picking its branch from kind.
 * Kind 0 maps a ResultBase load state onto the shimmer and error/retry views. Kind 1 rebuilds the
 * pager adapter and tab strip from a ShoppingPanel list. Any other kind shows a coupon
 * notification taken from a one-shot event.
 */
package app.home

import app.actions.showNotification
import app.fetch.EmptyPayload
import app.fetch.ErrorResult
import app.fetch.LoadedState
import app.fetch.ResultBase
import app.mode.ShopMode
import app.queue.OneShotValue
import app.tabs.ShoppingTabStrategy
import app.util2.ViewUtils
import com.google.android.material.tabs.TabLayoutMediator
import tw.com.norsatix.norsatix.data.notification.CouponNotification
import tw.com.norsatix.norsatix.data.shopping.ShoppingPanel

class TabStateObserver(private val fragment: TabShoppingFragment, private val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val state =
                    p1 as ResultBase
                when (state) {
                    is EmptyPayload -> {
                        // EmptyPayload is treated as loading: the shimmer runs and the retry view
                        // is hidden.
                        fragment.binding.shimmerLoadingView.startShimmer()
                        ViewUtils.makeGone(fragment.binding.errorRetryView)
                    }
                    is LoadedState -> {
                        fragment.binding.shimmerLoadingView.stopShimmer()
                    }
                    is ErrorResult -> {
                        fragment.binding.shimmerLoadingView.stopShimmer()
                        fragment.binding.errorRetryView.setThrowable(
                            state.throwable
                        )
                        ViewUtils.makeVisible(fragment.binding.errorRetryView)
                    }
                    else -> {
                        // Unknown states show the retry view without setting a throwable on it.
                        fragment.binding.shimmerLoadingView.stopShimmer()
                        ViewUtils.makeVisible(fragment.binding.errorRetryView)
                    }
                }
            }
            1 -> {
                val list = p1 as List<ShoppingPanel>
                // The first panel whose path matches MALL_PATH_PATTERN becomes the page shown
                // after the rebuild.
                val mallIndex = list.indexOfFirst {
                    ShoppingPathPatterns.MALL_PATH_PATTERN.matches(it.path)
                }
                // The old mediator and the select listener are removed before the paths change, so
                // the rebuild does not reach tabSelectListener.
                fragment.tabMediator?.detach()
                val tabLayout = fragment.binding.tabLayout
                tabLayout.setSelectTabListener(null)
                val adapter =
                    (fragment.binding.viewPager.adapter as ShoppingPagerAdapter)
                adapter.paths = list.map {
                    (it).path
                }
                // The adapter is told about the new paths before the mediator attaches, so the
                // tabs are built from the new page count.
                adapter.notifyDataSetChanged()
                val mediator =
                    TabLayoutMediator(
                        fragment.binding.tabLayout,
                        fragment.binding.viewPager,
                        true,
                        ShoppingTabStrategy(list)
                    )
                mediator.attach()
                fragment.tabMediator = mediator
                // The jump is made without animation, before the select listener is restored, so
                // the listener does not see it.
                fragment.binding.viewPager.setCurrentItem(mallIndex, false)
                tabLayout.setSelectTabListener(fragment.tabSelectListener)
            }
            else -> {
                // A null event, or a take() that yields null, ends the call without showing
                // anything.
                val event = p1 as OneShotValue<*>? ?: return
                val pair =
                    (event.take() ?: return) as Pair<
                            CouponNotification,
                            ShopMode>
                fragment.couponStateLazy.value.showNotification(
                    pair.first,
                    pair.second
                )
            }
        }
    }
}
