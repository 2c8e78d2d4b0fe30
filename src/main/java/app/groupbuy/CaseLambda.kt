@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.groupbuy

import analytics.FirebaseTracker
import analytics2.AnalyticsTracker
import android.app.NotificationManager
import android.view.View
import androidx.lifecycle.viewModelScope
import app.branch.BranchEntranceFragment
import app.mall.menu.ShoppingBranchMenuFragment
import app.mall.menu.ShoppingBranchViewModel
import bundles.BundleFactory
import app.curation2.CurationTabItem
import app.curation2.TabSelectionListener
import tw.com.norsatix.norsatix.util.Event
import app.productcard2.FlashSaleProduct
import views.ViewFinder
import listupdate.ListUpdateOperation
import listupdate.PositionedListUpdate
import app.link.PageData
import app.link.ProductInfo
import app.notification.category.NotificationCategoryFragment
import app.data.params.NotificationIdParam
import app.queue.OneShotValue
import kotlinx.coroutines.launch
import app.util.concurrent.Support
import app.refund.ShippingOrderRefundApplySelectItem
import app.actions.LinkRouter
import tw.com.norsatix.norsatix.data.notification.NewNotification
import tw.com.norsatix.norsatix.ec.market_curation.MarketCurationActivity
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchAdapter
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchFlashSaleView
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity

/**
 * Routes a two-argument callback to one of several receivers by caseIndex. Each branch casts
 * receiver, A and B to fixed types, so a mismatched pairing throws ClassCastException.
 * Java holders reach it as wd.p_2 (f) or kotlin.jvm.functions.Function2 (invoke).
 */
class CaseLambda(val caseIndex: Int, val receiver: Any) : wd.p_2<Any?, Any?, Any?> {
    /** The name the Java click listeners call. */
    fun handleClick(A: Any?, B: Any?): Any? = invoke(A, B)

    override fun invoke(A: Any?, B: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Nothing constructs this kind, and no view model has the product lists and click event it reads.
                throw UnsupportedOperationException("CaseLambda kind 0")
            }
            1 -> {
                val fragment = receiver as NotificationCategoryFragment
                val i = A as Int
                val newNotification = B as NewNotification

                // Permission status is read at click time, so the tracked value follows the
                // current system setting.
                val systemService = fragment.requireContext().getSystemService("notification")
                val permissionStatus = if ((systemService as NotificationManager).areNotificationsEnabled()) "Authorized" else "Denied"
                val viewModel = fragment.getProductViewModel()
                val trackingNotificationType = viewModel.categoryTypeLogicParam
                val notificationList = viewModel.notifications

                // The item is marked read before the update event is built, so the single-item
                // update carries the read state. An index outside notificationList throws.
                (notificationList[i] as NewNotification).isRead = true
                viewModel.readStateHolder.value.value = OneShotValue(PositionedListUpdate(ListUpdateOperation.UPDATE, listOf(notificationList[i]), i))
                viewModel.viewModelScope.launch { viewModel.sendNotificationReadCase.sendAsync(NotificationIdParam(newNotification.id)) }
                val link = newNotification.link
                val path = link.path
                val url = link.url
                // A non-empty path wins over url and is appended to the shop host. If the path is
                // empty and the url is invalid, nothing is opened or tracked, but the item is
                // still marked read and the coroutine still starts.
                if (path.isNotEmpty()) {
                    viewModel.settingsHolder.value.value = OneShotValue("https://shop.example" + path)
                    AnalyticsTracker.logNotificationClick(permissionStatus, trackingNotificationType)
                } else if (ViewFinder.isUrl(url)) {
                    // Login urls go the same way: the screen's link router sends them to login.
                    AnalyticsTracker.logNotificationClick(permissionStatus, trackingNotificationType)
                    viewModel.settingsHolder.value.value = OneShotValue(url)
                }
                return Unit
            }
            2 -> {
                val collector = receiver as kotlinx.coroutines.flow.internal.SafeCollector<*>
                val seed = A as Int
                val el = B as kotlin.coroutines.CoroutineContext.Element

                val fold = el.key
                val collectElement = collector.collectContext[fold]
                // For any key other than Job, the element must be the collector's own
                // instance. A mismatch returns Integer.MIN_VALUE instead of seed + 1, so the
                // running count no longer matches.
                if (fold !== kotlinx.coroutines.Job) {
                    if (el !== collectElement) {
                        return Integer.MIN_VALUE
                    }
                    return seed + 1
                } else {
                    // The emitting element and the collector's element are compared after walking
                    // up the parent chain. Only ScopeCoroutine instances are skipped on the way.
                    val collectJob = collectElement as kotlinx.coroutines.Job?
                    var c2: kotlinx.coroutines.Job? = el as kotlinx.coroutines.Job
                    var toReturn: kotlinx.coroutines.Job? = null
                    // Walk up through scope coroutines until the collector's job or a non-scope job is reached
                    while (true) {
                        if (c2 == null) break
                        if (c2 === collectJob || c2 !is kotlinx.coroutines.internal.ScopeCoroutine<*>) {
                            toReturn = c2
                            break
                        }
                        c2 = c2.parent
                    }
                    // Throws IllegalStateException when the walk ends anywhere but the collector's
                    // element. A collector with none passes only if the walk reaches null.
                    check(toReturn === collectJob) { "Flow invariant is violated:\n" + "\t\tEmission from another coroutine is detected.\n" + "\t\tChild of $toReturn, expected child of $collectJob.\n" + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'" }
                    // Counts one only when the collector has an element for this key.
                    return if (collectJob != null) seed + 1 else seed
                }
            }
            3 -> {
                // Nothing constructs this kind, and the curation screen has no product tab position or pinned tab bar.
                throw UnsupportedOperationException("CaseLambda kind 3")
            }
            4 -> {
                val curationTabLayout = receiver as TabSelectionListener
                val c = A as CurationTabItem
                val i = B as Int
                curationTabLayout.onTabClicked(c, i)
                return Unit
            }
            5 -> {
                val rv = receiver as ShoppingMallBranchAdapter
                val scrollId = A as String
                val uiSavedData = B as ProductInfo
                ShoppingMallBranchAdapter.trackAndOpenGroupBuyCard(rv, scrollId, uiSavedData)
                return Unit
            }
            6 -> {
                val view = receiver as ShoppingMallBranchFlashSaleView
                val product = A as FlashSaleProduct
                val position = B as Int

                // Clicks are ignored until data is set.
                if (view.data != null) {
                    view.productClickListener(product, position)
                }
                return Unit
            }
            7 -> {
                val fragment = receiver as ShoppingBranchMenuFragment
                val categoryName = A as String
                val url = B as String

                val menuData = (fragment.viewModel.value as ShoppingBranchViewModel).getMenuLiveData().d()
                // Throws if the menu type data is not yet available or its first value is not a
                // String.
                val menuTitle = (menuData!! as Pair<*, *>).first as String
                AnalyticsTracker.amplitudeTarget.trackPageEvent("\$menu/", "Clicked Category", mapOf("menu_title" to menuTitle, "category_title" to categoryName))
                FirebaseTracker.selectContentWithPage("\$menu/", "Clicked Category", BundleFactory.createBundle("menu_title", menuTitle, "category_title", categoryName))
                LinkRouter.openUrl(fragment.requireActivity(), url, true, false, null)
                return Unit
            }
            8 -> {
                val c = receiver as ShippingOrderRefundApplySelectItem
                // The first argument is unused. Only the selected quantity is stored.
                A as Int
                val quantity = B as Int
                c.refundNumber = quantity
                return Unit
            }
            9 -> {
                val fragment = receiver as BranchEntranceFragment
                val sectionName = A as String
                val url = B as String

                val pageTracker = fragment.analyticsTracker
                val analyticsTracker = pageTracker.analyticsTarget
                val pagePath = pageTracker.lastPath
                val pageTitle = pageTracker.lastTitle
                // The page path and title are checked before they go into the analytics bundle.
                Support.checkArgs(analyticsTracker, pagePath, "path", pageTitle, "title")
                val firebaseTarget = AnalyticsTracker.firebaseTarget
                val bundle = BundleFactory.createBundle("path", pagePath, "title", pageTitle)
                bundle.putString("action_link", url)
                FirebaseTracker.selectContentWithPage("\$ec_homepage/", "Clicked Flash Sale See More", bundle)
                pageTracker.trackSectionClick(sectionName)
                LinkRouter.openUrl(fragment.requireActivity(), url, false, false, null)
                return Unit
            }
            else -> {
                // Nothing constructs this kind, and the category screen has no product tab position or pinned tab bar.
                throw UnsupportedOperationException("CaseLambda kind " + caseIndex)
            }
        }
    }
}
