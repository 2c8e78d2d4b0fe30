/*
 * Runs one of several product-list actions picked by the variant number, each against the bound
 * receiver read through q and cast to the type that branch needs. Variants 2 and 3 report a search
 * item-card click to two analytics sinks, and variants 5 and 6 log a category product click.
 * Variant 4 and every unmatched variant drive a "see more" control on a paged list held by a view
 * model. That control either loads more from the network, appends the next cached page, or
 * collapses the list back to page 1 by removing rows and posting list updates.
 */
package app.analytics

import androidx.lifecycle.viewModelScope
import app.brand.MarketBrandViewModel
import app.brand.ProductListLoadCoroutine
import app.market.brand.BrandPageEntity
import app.market.brand.CategoryIndexItem
import app.market.brand.SelectableItem
import app.marketcategory.MarketCategoryViewModel2
import app.marketcategory.CategoryIndexState
import app.marketcategory.FlagState
import app.marketcategory.MarketCategoryEntity
import app.marketcategory.MarketLoadSuspendLambda
import app.util.CommonUtils
import bundle.BundleFactory
import kotlinx.coroutines.launch
import listupdate.ListUpdateOperation
import listupdate.PositionedListUpdate
import search.ProductClickListener
import analytics.FirebaseTracker
import analytics2.AnalyticsTracker
import app.kotlin.h_2
import app.user.UserSession

/**
 * variant selects the branch that invoke runs; the other constructor arguments go unchanged to the
 * superclass.
 */
class ProductActionTask(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    extra: Int,
    val variant: Int
) :
    h_2(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags,
        extra
    ), wd.a_2<Any> {
    /**
     * Each branch casts this receiver to its own type, so a receiver of another type makes that
     * cast throw ClassCastException.
     */
    private val q: Any? get() = boundReceiver

    /**
     * Every branch that does not throw returns Unit; the work is all side effects on trackers or
     * on the view model's list.
     */
    override fun invoke(): Any {
        when (variant) {
            // Variants 0 and 1 run the same reload; nothing creates them and no caller shows
            // what they reload.
            0, 1 -> throw UnsupportedOperationException("ProductActionTask variant $variant")
            2 -> {
                // Add-to-cart click in search: the search type's apiValue and the login state go
                // into both events under the same page and event name.
                val click = q as ProductClickListener
                val fragment = click.fragment
                val type = fragment.viewModel.searchType.apiValue
                val isConfigEnabled = UserSession.isLoggedIn()
                AnalyticsTracker.amplitudeTarget.trackPageEvent(
                    "\$ec_search/",
                    "Clicked Item Card",
                    mapOf(
                        Pair("action", "add to cart"),
                        Pair("type", type),
                        Pair("config_property_1", isConfigEnabled)
                    )
                )
                // The bundle carries the same three values, with the login state stored as the
                // text "true" or "false" through putString.
                val bundle = BundleFactory.create("action", "add to cart", "type", type)
                bundle.putString("config_property_1", isConfigEnabled.toString())
                FirebaseTracker.selectContentWithPage("\$ec_search/", "Clicked Item Card", bundle)
            }
            3 -> {
                // Same as variant 2 except the action is add to wishlist.
                val click = q as ProductClickListener
                val fragment = click.fragment
                val type = fragment.viewModel.searchType.apiValue
                val isConfigEnabled = UserSession.isLoggedIn()
                AnalyticsTracker.amplitudeTarget.trackPageEvent(
                    "\$ec_search/",
                    "Clicked Item Card",
                    mapOf(
                        Pair("action", "add to wishlist"),
                        Pair("type", type),
                        Pair("config_property_1", isConfigEnabled)
                    )
                )
                val bundle = BundleFactory.create("action", "add to wishlist", "type", type)
                bundle.putString("config_property_1", isConfigEnabled.toString())
                FirebaseTracker.selectContentWithPage("\$ec_search/", "Clicked Item Card", bundle)
            }
            4 -> {
                val activityList = q as MarketBrandViewModel
                val activityItems = activityList.items
                val activityPaging = activityList.brandPagination
                // With brand pagination absent or exhausted, the button acts on the category
                // section: collapse when its last page is already shown, otherwise show the next
                // page.
                if (activityPaging == null || !CommonUtils.hasNextPage(activityPaging)) {
                    val groupPaging = activityList.categoryPagination!!
                    if (!CommonUtils.hasNextPage(groupPaging)) {
                        val paging = activityList.categoryPagination!!
                        // Collapse resets the page counter to 1 and keeps lastPage and totalCount.
                        activityList.categoryPagination = paging.copy(1, paging.lastPage, paging.totalCount)
                        // Removal starts three entries after the category index header.
                        val size = activityItems.size
                        var startIndex = 0
                        var position = 0
                        // Finds the index of the first CategoryIndexItem; with none, startIndex
                        // becomes -1 and then 2 after the offset below.
                        while (true) {
                            if (position >= size) {
                                startIndex = -1
                                break
                            }
                            val entry = activityItems[position]
                            position++
                            if (entry is CategoryIndexItem) {
                                break
                            }
                            startIndex++
                        }
                        startIndex += 3
                        val sizeAfter = activityItems.size
                        var seeMoreIndex = 0
                        var seeMorePosition = 0
                        // Finds the first SelectableItem, which ends the range of rows to remove.
                        while (true) {
                            if (seeMorePosition >= sizeAfter) {
                                seeMoreIndex = -1
                                break
                            }
                            val entry = activityItems[seeMorePosition]
                            seeMorePosition++
                            if (entry is SelectableItem) {
                                break
                            }
                            seeMoreIndex++
                        }
                        val selectableItem = activityItems[seeMoreIndex] as SelectableItem
                        val positions = arrayListOf<BrandPageEntity>()
                        selectableItem.selected = true
                        // Example: a header at 4 gives startIndex 7, and a selectable item at 12
                        // gives removeCount 5. removeAt(7) then runs five times because each
                        // removal shifts later rows down, taking old rows 7 to 11. Every removed
                        // row must be a BrandPageEntity or the cast throws.
                        val removeCount = seeMoreIndex - startIndex
                        var removedCount = 0
                        while (removedCount < removeCount) {
                            val removal = activityItems.removeAt(startIndex) as BrandPageEntity
                            positions.add(removal)
                            removedCount = removedCount + 1
                        }
                        // UPDATE is posted first and uses seeMoreIndex as it was before removal.
                        // After the removal the same row sits at startIndex.
                        activityList.listUpdates.postValue(
                            PositionedListUpdate(ListUpdateOperation.UPDATE, emptyList<Any>(),
                                seeMoreIndex
                            )
                        )
                        activityList.listUpdates.postValue(
                            PositionedListUpdate(ListUpdateOperation.REMOVE_RANGE, positions, startIndex)
                        )
                        // Both refresh calls run after the rows are removed, so they see the
                        // shortened list.
                        activityList.updateGroupBuyRange()
                        activityList.updateCategoryIndex()
                    } else {
                        val pag = activityList.categoryPagination!!
                        // Expand stores the page from nextPage as the current page and appends
                        // that page's items from sectionMap. getValue throws
                        // NoSuchElementException if sectionMap has no entry for that page.
                        val item = CommonUtils.nextPage(pag)
                        val next = activityList.categoryPagination!!
                        activityList.categoryPagination = next.copy(item, next.lastPage, next.totalCount)
                        activityList.appendCategoryItems(
                            activityList.sectionMap.getValue(item)
                        )
                        activityList.updateGroupBuyRange()
                        activityList.updateCategoryIndex()
                    }
                } else {
                    // While brand pagination has a next page, loading goes to
                    // ProductListLoadCoroutine in viewModelScope, which is cancelled when the view
                    // model is cleared.
                    activityList.viewModelScope.launch {
                        ProductListLoadCoroutine(activityList).loadCategoryPage()
                    }
                }
            }
            5 -> {
                // The cast only checks the receiver type; the event takes nothing from it.
                q as MarketCategoryViewModel2
                AnalyticsTracker.logCategoryProductClick("add to cart")
            }
            6 -> {
                q as MarketCategoryViewModel2
                AnalyticsTracker.logCategoryProductClick("add to wishlist")
            }
            else -> {
                // Any variant not matched above, such as 7 or a negative number, lands here.
                val activityList2 = q as MarketCategoryViewModel2
                val activityItems2 = activityList2.listItems
                val groupPaging2 = activityList2.groupBuyPagination!!
                // Group-buy pagination is checked first. While it has a next page,
                // MarketLoadSuspendLambda runs in viewModelScope and the category list is left
                // alone.
                if (CommonUtils.hasNextPage(groupPaging2)) {
                    activityList2.viewModelScope.launch {
                        MarketLoadSuspendLambda(activityList2, 5).invoke(this)
                    }
                } else {
                    // Otherwise the same collapse or expand as in variant 4 runs on listItems.
                    // CategoryIndexState marks the header, FlagState marks the end, and the
                    // MarketCategoryEntity rows between them are removed.
                    val paging2 = activityList2.categoryPagination!!
                    if (!CommonUtils.hasNextPage(paging2)) {
                        val firstPaging = activityList2.categoryPagination!!
                        activityList2.categoryPagination = firstPaging.copy(1, firstPaging.lastPage, firstPaging.totalCount)
                        // Removal starts three entries after the category index header.
                        val size = activityItems2.size
                        var startIndex = 0
                        var position = 0
                        while (true) {
                            if (position >= size) {
                                startIndex = -1
                                break
                            }
                            val entry = activityItems2[position]
                            position++
                            if (entry is CategoryIndexState) {
                                break
                            }
                            startIndex++
                        }
                        startIndex += 3
                        val sizeAfter = activityItems2.size
                        var seeMoreIndex = 0
                        var seeMorePosition = 0
                        while (true) {
                            if (seeMorePosition >= sizeAfter) {
                                seeMoreIndex = -1
                                break
                            }
                            val entry = activityItems2[seeMorePosition]
                            seeMorePosition++
                            if (entry is FlagState) {
                                break
                            }
                            seeMoreIndex++
                        }
                        val flagState = activityItems2[seeMoreIndex] as FlagState
                        val removedItems = arrayListOf<MarketCategoryEntity>()
                        // The flag is set before rows are removed, and the FlagState itself is
                        // kept because removal stops one row short of seeMoreIndex.
                        flagState.flag = true
                        val removeCount = seeMoreIndex - startIndex
                        var removedCount = 0
                        while (removedCount < removeCount) {
                            val removedItem = activityItems2.removeAt(startIndex) as MarketCategoryEntity
                            removedItems.add(removedItem)
                            removedCount = removedCount + 1
                        }
                        // Updates are posted to getListLiveData here, and only
                        // refreshFilterHeaderIndex follows, in place of the two refresh calls in
                        // variant 4.
                        activityList2.getListLiveData().postValue(
                            PositionedListUpdate(ListUpdateOperation.UPDATE, emptyList<Any>(),
                                seeMoreIndex
                            )
                        )
                        activityList2.getListLiveData().postValue(
                            PositionedListUpdate(ListUpdateOperation.REMOVE_RANGE, removedItems, startIndex)
                        )
                        activityList2.refreshFilterHeaderIndex()
                    } else {
                        val categoryList = activityList2.categoryPagination!!
                        val item2 = CommonUtils.nextPage(categoryList)
                        val index = activityList2.categoryPagination!!
                        activityList2.categoryPagination = index.copy(item2, index.lastPage, index.totalCount)
                        // New products come from pagedItems for the new page and go in through
                        // insertProductsBeforeSeeMore; getValue throws if that page is missing.
                        activityList2.insertProductsBeforeSeeMore(
                            activityList2.pagedItems.getValue(item2)
                        )
                        activityList2.refreshFilterHeaderIndex()
                    }
                }
            }
        }
        // Unit is the only value returned, whichever branch ran.
        return Unit
    }
}
