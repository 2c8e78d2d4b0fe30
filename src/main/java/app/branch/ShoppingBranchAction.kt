/*
 * Runs one of several actions on a BranchEntranceFragment, chosen by the kind code fixed at
 * construction, and returns the result as Any so each caller must cast it. Most branches work on
 * the fragment's branchViewModel: they pass OneShotValue events to its state holders through k,
 * set a loading state and then launch a suspend lambda in viewModelScope, or page its item list.
 * Kind 3 reads a fragment argument, and kind 4 builds a view-model factory. Every other kind
 * toggles the category index between showing more pages and collapsing back to page one, and
 * reports each change to listUpdates.
 */
package app.branch

import analytics.FirebaseTracker
import analytics2.AnalyticsTracker
import analytics2.TrackingEvent
import androidx.lifecycle.viewModelScope
import app.account.ScopedViewModelFactory
import app.analytics.BundleFactory
import app.fetch.LoadingState
import app.mall.route.ProductRouteSource
import listupdate.PositionedListUpdate as ListUpdate
import listupdate.ListUpdateOperation
import app.queue.OneShotValue
import kd.u_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.CommonUtils as PaginationUtils
import app.user.UserSession
import qa.discuss.MultiTaskSuspendLambda
import sections.CategoryIndexSection as ShoppingMallBranchDivideLineEntity
import app.blog.click.HomeSection as ShoppingMallBranchItemEntity
import sections.SeeMoreSection as ShoppingMallBranchCategoryIndexSeeMoreEntity

/**
 * A no-argument function object, so one instance per kind can be handed out as a plain callback.
 */
class ShoppingBranchAction(private val fragment: BranchEntranceFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                with(fragment.branchViewModel) {
                    val session = userSession
                    // The click is tracked before the login check, so it is logged whether or not
                    // the user is signed in.
                    AnalyticsTracker.amplitudeTarget.trackPageEvent("\$mall-hot/", "Clicked Baby Birthday Button",
                            mapOf("pageName" to "NorsatixMall"))
                    // A signed-in user with zero babies gets an event on sortState, and a
                    // signed-in user with babies gets nothing beyond the tracking call. A
                    // signed-out user gets an event on triggerState instead.
                    if (UserSession.isLoggedIn()) {
                        if (UserSession.babiesCount == 0) {
                            sortState.k(OneShotValue(Unit))
                        }
                    } else {
                        triggerState.k(OneShotValue(TrackingEvent.CLICK_WRITE_BABY_BIRTHDAY_ON_PANIC_BUYING))
                    }
                }
                Unit
            }
            1 -> {
                with(fragment.branchViewModel) {
                    // Kinds 1 and 2 run the same steps: they set the loading state first, then
                    // launch the same lambda.
                    branchState.k(LoadingState.INSTANCE)
                    @Suppress("UNCHECKED_CAST")
                    viewModelScope.launch(block = MultiTaskSuspendLambda(this, null, 29) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            2 -> {
                with(fragment.branchViewModel) {
                    branchState.k(LoadingState.INSTANCE)
                    @Suppress("UNCHECKED_CAST")
                    viewModelScope.launch(block = MultiTaskSuspendLambda(this, null, 29) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            // Returns the raw String argument; the !! throws if the argument is missing.
            3 -> fragment.requireArguments().getString("key_shopping_branch_path")!!
            4 -> {
                ScopedViewModelFactory(fragment.branchViewModel.branchId, ProductRouteSource(0), ProductRouteSource(1), fragment.analyticsTracker)
            }
            5 -> {
                with(fragment.branchViewModel) {
                    // The same zero-babies check as kind 0, but with no login check and no
                    // tracking.
                    if (UserSession.babiesCount == 0) {
                        sortState.k(OneShotValue(Unit))
                    }
                }
                Unit
            }
            6 -> {
                with(fragment.branchViewModel) {
                    filterState.k(OneShotValue(filterData))
                }
                Unit
            }
            else -> {
                with(fragment.branchViewModel) {
                    // pagination must be set before this branch runs; the !! throws when it is
                    // null.
                    if (PaginationUtils.hasNextPage(pagination!!)) {
                        // Expand: insert the next page of categories before the see-more item
                        val nowPage = PaginationUtils.nextPage(pagination!!)
                        // Only the current page moves forward; lastPage and totalCount are carried
                        // over unchanged.
                        pagination = pagination!!.copy(nowPage, pagination!!.lastPage, pagination!!.totalCount)
                        @Suppress("UNCHECKED_CAST")
                        val filledItems = u_2.e0(nowPage, sectionMap) as List<ShoppingMallBranchItemEntity>
                        // The see-more item is the insertion point. If it is missing, indexOfFirst
                        // returns -1 and the next line throws.
                        val loadingItemIndex = items.indexOfFirst {
                            it is ShoppingMallBranchCategoryIndexSeeMoreEntity
                        }
                        val item = items[loadingItemIndex] as ShoppingMallBranchCategoryIndexSeeMoreEntity
                        // isCollapsed follows hasNextPage after the advance. For example, with
                        // lastPage 3, advancing to page 2 leaves it true while page 3 more
                        // remains, and the page 3 state decides the final value.
                        item.isCollapsed = PaginationUtils.hasNextPage(pagination!!)
                        // Inserting at the see-more index pushes the see-more item after the new
                        // items. The UPDATE and ADD below are both reported at that pre-insert
                        // index, in that order.
                        items.addAll(loadingItemIndex, filledItems)
                        listUpdates().k(ListUpdate(ListUpdateOperation.UPDATE, emptyList<ShoppingMallBranchItemEntity>(), loadingItemIndex))
                        listUpdates().k(ListUpdate(ListUpdateOperation.ADD, filledItems, loadingItemIndex))

                        // The same path and title go to both trackers.
                        val path = eventLogger.lastPath
                        val title = eventLogger.lastTitle
                        AnalyticsTracker.amplitudeTarget.trackPageEvent("\$ec_branch/", "Clicked See More Category",
                                buildMap {
                                    put("path", path)
                                    put("title", title)
                                })
                        FirebaseTracker.selectContentWithPage("\$ec_branch/", "Clicked See More Category",
                                BundleFactory.buildParams("path", path, "title", title))
                        // with is inline, so this returns from invoke itself and skips the
                        // collapse steps below.
                        return Unit
                    }

                    // Collapse: back to the first page, removing the extra categories
                    pagination = pagination!!.copy(1, pagination!!.lastPage, pagination!!.totalCount)
                    // Removal starts three items past the divide line, so the divide line and the
                    // two items after it stay. For example, a divide line at 4 and see-more at 12
                    // give a start of 7 and five removals. With no divide line the start is -1 + 3
                    // = 2.
                    val divideLineItemIndex = items.indexOfFirst { it is ShoppingMallBranchDivideLineEntity } + 3
                    val loadingItemIndex = items.indexOfFirst {
                        it is ShoppingMallBranchCategoryIndexSeeMoreEntity
                    }
                    val item = items[loadingItemIndex] as ShoppingMallBranchCategoryIndexSeeMoreEntity
                    val remainingItems = ArrayList<ShoppingMallBranchItemEntity>()
                    item.isCollapsed = true
                    // Each removeAt at the same index shifts the next item down, so the loop takes
                    // out the contiguous block in order. When it finishes, the see-more item sits
                    // at divideLineItemIndex.
                    for (i in 0 until loadingItemIndex - divideLineItemIndex) {
                        remainingItems.add(items.removeAt(divideLineItemIndex))
                    }

                    listUpdates().k(ListUpdate(ListUpdateOperation.UPDATE, emptyList<ShoppingMallBranchItemEntity>(), loadingItemIndex))
                    // The removed items are reported as one range starting where the removal
                    // began.
                    listUpdates().k(ListUpdate(ListUpdateOperation.REMOVE_RANGE, remainingItems, divideLineItemIndex))
                }
                Unit
            }
        }
    }
}
