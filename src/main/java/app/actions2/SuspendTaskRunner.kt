package app.actions2

import account.deletion.AccountDeletionCheckViewModel
import account.deletion.AccountDeletionConfirmationFragment
import account.deletion.AccountDeletionNoticesViewModel
import android.view.View
import androidx.lifecycle.i0_2
import app.actions.UpgradeSettingKey
import app.dialog2.BaseDialogFragment
import app.dialog2.CouponNotificationDialog
import app.di.DependencyHolder
import app.explore.ExploreFragment
import app.explore.ExploreResultHandler
import app.fetch.ErrorResult
import app.fetch.LoadedState
import app.fetch.ResultBase
import app.groupbuy5.GroupBuyActionSheet
import app.android.AndroidUtils
import app.search2.RequestUtils.requestAndMap
import app.user.UserSession
import app.webbridge.WebViewActivity
import service.UserApiService
import tw.com.norsatix.norsatix.data.user.UserSyllabus
import com.squareup.moshi.Types
import app.mall.menu.FixedCategoryItem
import app.mall.menu.FixedNoTitleCategoryObj
import app.mall.menu.MenuBannerObj
import app.mall.menu.MenuBranchActivityItem
import app.mall.menu.MenuItemObj
import app.mall.menu.NotFixedOneRowObj
import app.mall.menu.ShoppingBranchViewModel
import app.mall.menu.TitleObj
import app.groupbuy6.GroupBuyInfo
import app.search2.RequestUtils.requestAndMap
import app.veldenor.handlers.BannerItem
import app.veldenor.handlers.CouponsItem
import app.veldenor.handlers.DividerItem
import app.veldenor.handlers.ExpertItem
import app.veldenor.handlers.GroupBuyItemsItem
import app.veldenor.handlers.GroupBuySeeMoreItem
import app.veldenor.handlers.VeldeNorItem
import app.veldenor.handlers.VeldeNorViewModel
import featuredproducts.FeaturedProductsTabsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import service.ShoppingUserApiService
import tw.com.norsatix.norsatix.api.result.ApiDataResult
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.blog.domain.ExplorePanelUseCase
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenu
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuActivitySection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuBannerSection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuGrid
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuGridSection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMenuSection
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.review.ReviewInfo
import tw.com.norsatix.norsatix.data.blog.ExplorePanel
import tw.com.norsatix.norsatix.data.user.DeleteAccountInfo
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorData
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorGroupBuyItemGroupBuy
import tw.com.norsatix.norsatix.ec.branch.featuredproducts.FeaturedProductsTab

/**
 * Suspend bodies launched from several screens; [kind] picks the body and [captured] is the
 * object it works on. Launched as a block it gets the scope as input; kind 10 is a flow action
 * and gets each value instead. Every body returns Unit.
 */
class SuspendTaskRunner(
    private val captured: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(input: Any?) {
        when (kind) {
            1 -> {
                // Waits until the sold-out time, then redraws the sheet in its sold-out state.
                val sheet = captured as GroupBuyActionSheet
                delay(sheet.product.amount - System.currentTimeMillis())
                sheet.soldOut = true
                sheet.bindProductState()
            }

            4 -> {
                // The order review's result dialog (no buttons, not cancelable) stays a moment,
                // then closes, and the review pager closes with it.
                val dialog = captured as android.app.Dialog
                delay(2000)
                dialog.dismiss()
                de.greenrobot.event.EventBus.getDefault().post(tw.com.norsatix.norsatix.event.review.ReviewOrderDoneEvent())
            }

            5 -> (captured as BaseDialogFragment).Y(false, false)

            6 -> {
                // Closes the coupon dialog once its dismiss delay has passed.
                val dialog = captured as CouponNotificationDialog
                delay((dialog.dismissDelay.value as Number).toLong())
                dialog.Y(false, false)
            }

            8 -> {
                val fragment = captured as ExploreFragment
                withContext(Dispatchers.IO) {
                    ExplorePanelUseCase().executeForResult(UseCase.NoParams)
                }.fold(ExploreResultHandler(fragment, 0)) { panels ->
                    // the pager reads the panels as the newer layer's ExplorePanel
                    ExploreResultHandler(fragment, 1).invoke(panels.map { ExplorePanel(it.name, it.path, it.url, it.type) })
                }
            }

            10 -> {
                // Page progress from the chrome client; the bar is shown only while loading.
                val progressBar = (captured as WebViewActivity).getBinding().progressBar
                val progress = (input as Number).toInt()
                progressBar.progress = progress
                progressBar.visibility = if (progress < 100) View.VISIBLE else View.GONE
            }

            11 -> {
                // What still blocks deletion, from the member's syllabus: orders unpaid, preparing or delivered, orders in
                // refund, shopping credit and coupons.
                val viewModel = captured as AccountDeletionCheckViewModel
                val result = withContext(Dispatchers.IO) {
                    viewModel.repository.execute<UseCase.NoParams, UserSyllabus>(UseCase.NoParams)
                }
                if (result is Either.Success<*>) {
                    val syllabus = result.data as UserSyllabus
                    val orders = syllabus.orderCountInfo
                    (viewModel.undoneOrderCount.value as i0_2<Any?>).k(orders.unpaidOrderCount + orders.preparingOrderCount + orders.deliveredOrderCount)
                    (viewModel.undoneRefundCount.value as i0_2<Any?>).k(orders.orderInRefundCount)
                    (viewModel.unusedVoucherCount.value as i0_2<Any?>).k(syllabus.cash.cashAmount)
                    (viewModel.unusedCouponCount.value as i0_2<Any?>).k(syllabus.availableCouponAmount)
                    (viewModel.loadState.value as i0_2<Any?>).k(LoadedState)
                } else {
                    (viewModel.loadState.value as i0_2<Any?>).k(ErrorResult(result.left as Throwable))
                    (viewModel.errorState.value as i0_2<Any?>).k(result.left)
                }
            }

            12 -> {
                // The confirmed deletion (DELETE api/user): the member is signed out and the screen closes; a refusal
                // shows its message.
                val fragment = captured as AccountDeletionConfirmationFragment
                val api = UserApiService()
                val result = withContext(Dispatchers.IO) { api.requestAndMap(api.userService.deleteUser()) }
                fragment.loadingDialog?.dismiss()
                if (result is Either.Success<*>) {
                    UserSession.logout()
                    fragment.requireActivity().finish()
                } else {
                    AndroidUtils.showToastText(fragment.requireContext(), (result.left as Throwable).message.orEmpty())
                }
            }

            13 -> {
                // The account deletion notices: the list goes to actionState, the outcome to
                // noticesState (seeded with EmptyPayload while loading).
                val viewModel = captured as AccountDeletionNoticesViewModel
                val state = viewModel.noticesState.value as i0_2<Any?>
                val result = withContext(Dispatchers.IO) {
                    viewModel.repository.execute<UseCase.NoParams, ApiDataResult<DeleteAccountInfo>>(UseCase.NoParams)
                }
                if (result is Either.Success<*>) {
                    (viewModel.actionState.value as i0_2<Any?>).k((result.data as ApiDataResult<*>).data)
                    state.k(LoadedState)
                } else {
                    state.k(ErrorResult(result.left as Throwable))
                }
            }

            14 -> {
                // The tab list is the remote setting featured_products_tabs, a JSON list of tabs.
                val viewModel = captured as FeaturedProductsTabsViewModel
                val state = viewModel.errorState.value as i0_2<ResultBase>
                try {
                    val json = viewModel.remoteConfigManager.fetchTitle(UpgradeSettingKey.FEATURED_PRODUCTS_TABS)
                    val type = Types.newParameterizedType(List::class.java, FeaturedProductsTab::class.java)
                    val tabs = DependencyHolder.getMoshi().adapter<List<FeaturedProductsTab>>(type).fromJson(json)
                        ?: emptyList()
                    val properties = FeaturedProductsTabsViewModel.`$$delegatedProperties`
                    viewModel.tabsObserver.setValue(properties[0], tabs)
                    // A tab asked for before the list arrived is selected now.
                    val index = tabs.indexOfFirst { it.key == viewModel.selectedTab }
                    if (index >= 0) {
                        viewModel.tabIndexObserver.setValue(properties[1], index)
                    }
                    state.k(LoadedState)
                } catch (e: Exception) {
                    viewModel.errorLogger.log(e, null)
                    state.k(ErrorResult(e))
                }
            }

            15 -> {
                // The mall menus: their titles fill the branch list, each menu's rows are kept at
                // the same index for its selection, and the first menu opens.
                val viewModel = captured as ShoppingBranchViewModel
                val state = viewModel.shoppingMenusLazy.value as i0_2<Any?>
                val result = withContext(Dispatchers.IO) {
                    viewModel.getShoppingMenusCase.execute<UseCase.NoParams, Any?>(UseCase.NoParams)
                }
                if (result is Either.Success<*>) {
                    val menus = (result.value as ApiDataResult<*>).data.map { it as ShoppingMenu }
                    val titles = menus.map { it.title }
                    val rows = menus.map { menu -> menu.sections.flatMap { menuRows(it as ShoppingMenuSection) } }
                    viewModel.menuSelection = titles
                    viewModel.menuCache = rows
                    (viewModel.menuItemsLazy.value as i0_2<Any?>).k(titles)
                    if (menus.isNotEmpty()) {
                        viewModel.getMenuLiveData().k(Pair(titles[0], rows[0]))
                    }
                    state.k(LoadedState)
                } else {
                    state.k(ErrorResult(result.left as Throwable))
                }
            }

            16 -> {
                // The campaign page of the event path: its title, background, header rows and one
                // floor per group-buy list, each floor's title row also a menu tab.
                val viewModel = captured as VeldeNorViewModel
                val result = withContext(Dispatchers.IO) {
                    ShoppingUserApiService().let { it.requestAndMap(it.shoppingService.getSiteEvent(viewModel.path)) }
                }
                if (result is Either.Success<*>) {
                    val event = (result.value as ApiSingleDataResult<*>).data as VeldeNorData
                    val info = event.info
                    val items = ArrayList<VeldeNorItem>()
                    val tabs = ArrayList<Pair<Int, String>>()
                    info.banner?.let { items.add(BannerItem(it.backgroundImage, it.image)) }
                    if (!event.coupons.isNullOrEmpty()) items.add(CouponsItem(event.coupons))
                    info.expert?.let { items.add(ExpertItem(it.image ?: Image.EMPTY, it.name, info.textColor ?: "", info.description ?: "")) }
                    for (floor in event.groupbuyItems.orEmpty()) {
                        tabs.add(Pair(items.size, floor.shortenTitle))
                        items.add(DividerItem(floor.title.text, info.textColor ?: "", false))
                        val groupBuys = (floor.groupbuys as List<VeldeNorGroupBuyItemGroupBuy>).map {
                            GroupBuyInfo(it.id, it.title, it.description, it.link, it.price,
                                ReviewInfo(it.reviewRating, it.link, 0), it.image, emptyList<Any>(), 0L, it.itemSoldCount)
                        }
                        items.add(GroupBuyItemsItem(floor.shortenTitle, groupBuys, floor.seeMore == null))
                        floor.seeMore?.let { items.add(GroupBuySeeMoreItem(it.text, it.link, true)) }
                    }
                    viewModel.title.value = info.title
                    info.pageBackgroundImage?.let { viewModel.backgroundUrl.value = it }
                    viewModel.items.value = items
                    viewModel.tabs.value = tabs
                    viewModel.pageState.value = LoadedState
                } else {
                    viewModel.pageState.value = ErrorResult(result.left as Throwable)
                }
            }

            // Kinds 11 and 12 (account deletion check and
            // confirmation) are not written yet: their
            // screens' view models and use cases are still missing.
            else -> throw UnsupportedOperationException("SuspendTaskRunner kind $kind")
        }
    }

    /** The rows of one menu section: a banner, or a titled grid (a carousel scrolls in one row). */
    private fun menuRows(section: ShoppingMenuSection): List<MenuItemObj> = when (section) {
        is ShoppingMenuBannerSection -> listOf(MenuBannerObj(section.image, section.link.url))
        is ShoppingMenuActivitySection -> listOf(MenuBranchActivityItem(section))
        is ShoppingMenuGridSection -> {
            val grids = section.grids.map { it as ShoppingMenuGrid }
            when {
                section.isCarousel -> listOf(NotFixedOneRowObj(section.title, grids))
                section.title.isNullOrEmpty() -> grids.chunked(3).map { FixedNoTitleCategoryObj(it) }
                else -> listOf(TitleObj(section.title), FixedCategoryItem(section.title, ArrayList(grids)))
            }
        }
        else -> emptyList()
    }
}
