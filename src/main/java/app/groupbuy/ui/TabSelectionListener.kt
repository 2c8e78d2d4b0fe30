/*
 * Routes TabLayout selection and reselection events to one of several tab hosts, chosen by kind,
 * with target cast to the host type that kind expects. Kinds 0 to 5 each map to a specific view,
 * fragment or activity; any other kind treats target as a ViewPager and only follows selection.
 * Selection usually turns the tab position into a sort, page or filter and hands it to the host's
 * listener, while reselection repeats it, resets, or flips the price order. Kind 2 instead scrolls
 * the product page and logs an analytics event through trackNavItemClick.
 */
package app.groupbuy.ui

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import app.notification.category.NotificationListFragment

import app.search2.RecommendType
import app.search2.SortOrder

import analytics.FirebaseTracker
import analytics2.AnalyticsTracker

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBTabLayout
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity
import tw.com.norsatix.norsatix.ui.MarketFilterView
import tw.com.norsatix.norsatix.ui.MenuTabLayoutView
import tw.com.norsatix.norsatix.ui.SearchResultSortBar

/**
 * Each branch casts target with as, so a kind paired with the wrong host type throws
 * ClassCastException on the first tab event.
 */
class TabSelectionListener(val kind: Int, val target: Any) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> {
                val layout = target as GroupbuyBTabLayout
                // The flag is read before it is set, so only a selection made while it was already
                // true reaches onPageChanged.
                val selectedBefore = layout.selectedByUser
                layout.selectedByUser = true
                // The first selection only arms the listener
                if (selectedBefore) layout.tabSelectedListener?.onPageChanged(layout.selectedTabPosition)
            }

            1 -> {
                val fragment = target as NotificationListFragment
                fragment.viewModel.selectTab(tab.position)
            }

            2 -> trackNavItemClick(tab)
            3 -> {
                val view = target as MarketFilterView
                // Every position past 1 means the price tab, which always starts ascending; for
                // example, tapping position 2 sets PRICE_ASC, and reselecting it then gives
                // PRICE_DESC.
                view.sortType = when (tab.position) {
                    0 -> RecommendType.HOT
                    1 -> RecommendType.NEW
                    else -> RecommendType.PRICE_ASC
                }
                view.filterClickListener?.onSortChanged(view.sortType)
            }

            4 -> (target as MenuTabLayoutView).apply {
                // The tag, not the position, identifies the item, so every tab here must carry an
                // Int tag or the cast throws.
                tabSelectedListener?.invoke(tab.tag as Int)
            }

            5 -> {
                val bar = target as SearchResultSortBar
                // Position 3 or beyond starts at PRICE_ASC, the value the toggle in
                // onTabReselected expects to find.
                bar.sortType = when (tab.position) {
                    0 -> SortOrder.RELATED
                    1 -> SortOrder.HOT
                    2 -> SortOrder.CREATE_AT
                    else -> SortOrder.PRICE_ASC
                }
                bar.sortClickListener(bar.sortType)
            }

            else -> (target as ViewPager).apply {
                currentItem = tab.position
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        when (kind) {
            // Reselecting a tab resets it rather than reporting a page change; as on selection, a
            // reselection the code makes (selectedByUser cleared first) only arms the listener again.
            0 -> (target as GroupbuyBTabLayout).apply {
                if (selectedByUser) tabSelectedListener?.onReset() else selectedByUser = true
            }
            1 -> {
                val fragment = target as NotificationListFragment
                fragment.viewModel.selectTab(tab.position)
            }

            2 -> trackNavItemClick(tab)
            3 -> {
                // Reselecting a tab other than the price tab sends no event.
                val view = target as MarketFilterView
                // Reselecting the price tab flips the price order
                if (view.sortType == RecommendType.PRICE_DESC || view.sortType == RecommendType.PRICE_ASC) {
                    view.sortType = if (view.sortType == RecommendType.PRICE_DESC)
                        RecommendType.PRICE_ASC else RecommendType.PRICE_DESC
                    view.filterClickListener?.onSortChanged(view.sortType)
                }
            }

            4 -> (target as MenuTabLayoutView).apply {
                tabSelectedListener?.invoke(tab.tag as Int)
            }

            5 -> {
                val bar = target as SearchResultSortBar
                // Reselecting the price tab flips the price order
                if (bar.sortType == SortOrder.PRICE_ASC || bar.sortType == SortOrder.PRICE_DESC) {
                    bar.sortType = if (bar.sortType == SortOrder.PRICE_ASC)
                        SortOrder.PRICE_DESC else SortOrder.PRICE_ASC
                    bar.sortClickListener(bar.sortType)
                }
            }

            else -> Unit
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Nothing to do when a tab loses its selection
    }

    fun trackNavItemClick(tab: TabLayout.Tab) {
        val activity = target as MarketProdInfoActivity
        // items maps each tab position to a scroll position in the activity, so it must hold an
        // Int at every tab index.
        MarketProdInfoActivity.scrollToPosition(activity, activity.items[tab.position] as Int)
        if (tab.position == 0)
            // Scrolling to the first tab goes back to the top of the page, so the go-to-top
            // control is hidden there.
            activity.binding.actionView.binding.goToTopView.hide()

        val tracker = activity.getAnalyticsTracker()
        // Every tab of this kind must have text; a null text throws here after the scroll but
        // before the event is sent.
        val actionTitle = tab.text!!.toString()
        val path = tracker.path
        val title = tracker.title
        val firebase = AnalyticsTracker.firebaseTarget
        val bundle = Bundle()
        bundle.putString("path", path)
        bundle.putString("title", title)
        bundle.putString("action_title", actionTitle)
        // The event carries the page path and title from the activity's tracker, plus the tapped
        // tab's text as action_title.
        FirebaseTracker.selectContentWithPage("\$ec_product/", "Clicked Nav Item", bundle)
    }
}
