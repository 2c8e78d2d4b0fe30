package androidx.lifecycle

import analytics2.SessionTracker
import android.view.animation.LinearInterpolator
import animation2.AnimatedProperty
import animation2.AnimationRegistry
import animation2.ViewPropertyAnimation
import app.action.SearchViewModel
import app.account2.WalletTransactionType
import app.brand.MarketBrandViewModel
import app.brand.ProductListLoadCoroutine
import app.checkout.paymentshipping.CategoryListData
import app.checkout.paymentshipping.ContentItem
import app.checkout.paymentshipping.FooterItem
import app.coroutine.jobs.CouponSectionBuilder
import app.coroutine.jobs.CouponViewModel
import app.coroutine.jobs.loadCouponMissions
import app.coroutine.jobs.loadCoupons
import app.coupon.CouponsItemEntity
import app.coupon.HeaderItem
import app.coupon.MissionCouponItem
import app.coupon2.Coupon
import app.errors.ErrorHandler
import app.events.ImageUrlHelper
import app.market.brand.BrandHeaderItem
import app.market.brand.BrandItem
import app.market.brand.FooterLinkItem
import app.market.brand.GroupBuyHeaderItem
import app.market.brand.GroupBuyInfoItem
import app.market.brand.IntroItem
import app.market.brand.ProductItem
import app.market.brand.BrandPageEntity
import app.market.brand.BreadcrumbItem
import app.search2.MenuItem
import app.search2.RecommendType
import app.fetch.LoadedState
import app.market.BannerState
import app.market.CategoryState
import app.market.SimilarItemsState
import app.product.toSmallProductCard
import app.search.SearchParams
import app.util.CommonUtils
import app.viewmodel.ProductDetailViewModel
import kotlinx.coroutines.sync.withLock
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState
import listupdate.PositionedListUpdate
import params.ProductInfoParams
import push.BadgeTypeParams
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.user.CouponMissionEntity
import tw.com.norsatix.norsatix.data.category.CategoryTreeInfo
import tw.com.norsatix.norsatix.data.groupbuy.toMarketGroupBuyInfoCard
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo
import tw.com.norsatix.norsatix.data.market.MarketEventBanner
import tw.com.norsatix.norsatix.data.market.MarketProductsInfo
import tw.com.norsatix.norsatix.data.market.MarketProdCategoriesInfo
import tw.com.norsatix.norsatix.data.market.MarketProdRelatedProductsInfo
import tw.com.norsatix.norsatix.data.search.SearchProductsResult
import tw.com.norsatix.norsatix.veldenor.VeldeNorCountdownView
import app.notification.NotificationViewModel
import app.tracking.TrackingPaymentAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tw.com.norsatix.norsatix.search.ToolbarMarqueeView

/**
 * Suspend block that the callers launch in a coroutine scope; [kind] picks the job. The Java
 * callers pass a completion as the last value before the kind, which is always null and not kept.
 * Kind 2 runs the toolbar marquee, 3 loads the coupon page, 6 the first page of a search, 7 the notification tab's load,
 * 9, 10 and 11 the product page's banner, category and similar-items rows, 15 the countdown
 * banner's pulse, 16 the brand page's first load and 17 sends a page view that names an item.
 */
class LaunchedScreenJobs private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, null, null, null)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, null)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Shows the items in turn, starting with the first. The list is read once, so items
            // set while it runs wait for the next start. Cancelling the view's scope ends it.
            2 -> {
                val view = first as ToolbarMarqueeView
                val items = view.items as List<*>
                var index = ToolbarMarqueeView.DEFAULT_INDEX
                view.switcher.setText(items[index] as CharSequence?)
                while (items.size > 1) {
                    delay(MARQUEE_INTERVAL_MILLIS)
                    index = (index + 1) % items.size
                    view.switcher.setText(items[index] as CharSequence?)
                }
            }
            // The coupon page: the mission coupons under their own header, then the usable and
            // expired sections (CouponSectionBuilder), each header followed by its rows; the
            // coupon badge is read once the page is shown.
            3 -> {
                val viewModel = first as CouponViewModel
                val pageState = viewModel.missionsLiveData
                val missions = viewModel.loadCouponMissions()
                val coupons = viewModel.loadCoupons()
                val failure = (missions as? Either.Failure<*>) ?: (coupons as? Either.Failure<*>)
                if (failure != null) {
                    ErrorHandler.handleError(failure.error as Throwable, pageState)
                    return
                }
                val sections = ArrayList<CouponsItemEntity>()
                // a mission shows its label, description and call to action (its entity is not a coupon's)
                val missionCoupons = ((missions as Either.Success<*>).value as List<*>).map { it as CouponMissionEntity
                    Coupon(it.id, it.name, it.amount, it.label, listOf(it.description), emptyList<Any>(), it.isAppOnly, it.imageUrl, it.link, false, it.text) }
                if (missionCoupons.isNotEmpty()) {
                    sections.add(CouponsItemEntity(viewModel.application.getString(R.string.title_get_coupon), missionCoupons.map { MissionCouponItem(it as Coupon, false) }))
                }
                val expired = ArrayList<CouponsItemEntity>()
                CouponSectionBuilder(viewModel, sections, expired).invoke((coupons as Either.Success<*>).value)
                sections.addAll(expired)
                viewModel.currentState = sections
                viewModel.coupons = ArrayList<Any?>(sections.flatMap { listOf(HeaderItem(it.header)) + (it.items as List<*>) })
                viewModel.couponsLiveData.k(ListUpdate(ListUpdateOperation.SET, viewModel.coupons.toList()))
                pageState.k(LoadedState)
                viewModel.readBadgeCase.sendAsync(BadgeTypeParams(WalletTransactionType.COUPON))
            }
            // The first page of a search for the keyword in this sort, with the selected filters;
            // SuspendBlock 13 loads the pages after it the same way.
            6 -> {
                val viewModel = second as SearchViewModel
                val filters = viewModel.selectedFilters?.let { SearchViewModel.flattenFilters(it) } ?: emptyList<Any?>()
                val pageState = viewModel.productsState.value as i0_2<Any?>
                when (val result = viewModel.getSearchProductsCase.execute<Any?, Any?>(SearchParams(first as String, 1, false, filters, third as String))) {
                    is Either.Failure -> ErrorHandler.handleError(result.error, pageState)
                    is Either.Success -> {
                        val found = result.value as SearchProductsResult
                        viewModel.resultMeta = found.meta
                        val rows = SearchViewModel.toProductGroups(viewModel, found.meta?.queryId ?: "", found.data ?: emptyList<Any?>())
                        val shown = viewModel.keywordHistory as ArrayList<Any?>
                        shown.clear()
                        shown.addAll(rows)
                        (viewModel.sortState.value as i0_2<Any?>).k(ListUpdate(ListUpdateOperation.SET, rows.toList()))
                        pageState.k(LoadedState)
                        (viewModel.hasNextPageState.value as i0_2<Any?>).k(rows.isEmpty())
                        // No match: the no-result screen, with the query's words as its suggestions.
                        if (rows.isEmpty()) (viewModel.errorState.value as i0_2<Any?>).k(found.meta?.parseQuery ?: listOf(first))
                        val more = found.meta?.let { CommonUtils.hasNextPage(it) } ?: false
                        (viewModel.brandState.value as i0_2<Any?>).k(if (more) LoadMoreState.RESET_LOAD_MORE_STATE else LoadMoreState.NO_MORE_DATA)
                    }
                }
            }
            // The notification tab's first pages, loaded again on the tab's first start.
            7 -> (first as NotificationViewModel).loadState()
            // The product page's rows that load after the product: event banners (9), the
            // product's categories (10) and similar products (11). Each row shows its shimmer
            // until then, and goes when there is nothing to show.
            9 -> {
                val viewModel = first as ProductDetailViewModel
                val result = viewModel.getEventBannersCase.execute<Any?, Any?>(null)
                val banners = ((result as? Either.Success<*>)?.value as? List<*>)?.filterIsInstance<MarketEventBanner>()
                viewModel.replaceRow({ it is BannerState }, banners?.takeIf { it.isNotEmpty() }?.let { BannerState(it, false) })
            }
            10 -> {
                val viewModel = first as ProductDetailViewModel
                val result = viewModel.getProductInfoCategoriesCase.execute<ProductInfoParams, Any?>(ProductInfoParams(viewModel.productId, viewModel.startPage))
                val info = ((result as? Either.Success<*>)?.value as? ApiSingleDataResult<*>)?.data as? MarketProdCategoriesInfo
                val paths = ArrayList<Any?>()
                info?.categories?.forEach { ProductDetailViewModel.collectCategories(paths, it, ArrayList<Any?>()) }
                viewModel.replaceRow({ it is CategoryState }, paths.takeIf { it.isNotEmpty() }?.let { CategoryState(false, CategoryListData(it)) })
            }
            11 -> {
                val viewModel = first as ProductDetailViewModel
                val result = viewModel.getProductInfoRelatedProductsCase.execute<ProductInfoParams, Any?>(ProductInfoParams(viewModel.productId, viewModel.startPage))
                val info = (result as? Either.Success<*>)?.value as? MarketProdRelatedProductsInfo
                val state = info?.takeIf { it.products.isNotEmpty() }?.let {
                    val button = it.actionButton
                    val rows = ArrayList<Any>(it.products.map { product -> ContentItem(product.toSmallProductCard()) })
                    if (button != null) rows.add(FooterItem(button.text))
                    SimilarItemsState(it.title, button?.text ?: "", button?.link?.url ?: "", false, rows)
                }
                viewModel.replaceRow({ it is SimilarItemsState }, state)
            }
            // Pulses the countdown banner while it counts down; stopping the countdown cancels
            // the view's scope and so this loop.
            15 -> {
                val container = VeldeNorCountdownView.bindingOf(first as VeldeNorCountdownView).containerView
                while (true) {
                    AnimationRegistry.startAnimation(scope, ViewPropertyAnimation(container, AnimatedProperty.SCALE, 1f, PULSE_SCALE, PULSE_MILLIS, LinearInterpolator(), null), 0)
                    delay(PULSE_MILLIS.toLong())
                    AnimationRegistry.startAnimation(scope, ViewPropertyAnimation(container, AnimatedProperty.SCALE, PULSE_SCALE, 1f, PULSE_MILLIS, LinearInterpolator(), null), 0)
                    delay(PULSE_INTERVAL_MILLIS)
                }
            }
            // The brand page's first load: the brand (within its category and subcategory when
            // given), its category index and the first product page, shown as the breadcrumbs,
            // the brand header, the category rows, the group-buy rows and the product rows.
            16 -> {
                val viewModel = first as MarketBrandViewModel
                val loader = ProductListLoadCoroutine(viewModel)
                val brand = loader.loadFilteredProducts()
                val categories = loader.loadCategories() as Either<*, *>
                val products = viewModel.fetchItemsPage(1)
                val failure = listOf(brand, categories, products).firstOrNull { it is Either.Failure<*> } as Either.Failure<*>?
                if (failure != null) {
                    ErrorHandler.handleError(failure.error as Throwable, viewModel.brandState as i0_2<Any?>)
                    return
                }
                val info = ((brand as Either.Success<*>).value as ApiSingleDataResult<*>).data as MarketBrandInfo
                val tree = ((categories as Either.Success<*>).value as ApiSingleDataResult<*>).data as CategoryTreeInfo
                val page = (products as Either.Success<*>).value as MarketProductsInfo
                viewModel.brandInfo = info
                viewModel.brandPagination = tree.pagination
                viewModel.categoryPagination = tree.pagination
                viewModel.productPagination = page.meta.pagination
                val breadcrumbs = info.breadcrumbs.map { MenuItem(it.name, it.link?.url ?: "") }
                // The whole brand's description only; a category page shows none.
                val description = if (viewModel.category.isEmpty() && viewModel.subcategory.isEmpty()) info.brand.description else ""
                val rows = ArrayList<BrandPageEntity>()
                rows.add(BreadcrumbItem(breadcrumbs))
                rows.add(BrandHeaderItem(info.itemSoldCount.toString(), info.review.rating, info.review.count.toString(), ImageUrlHelper.resolve(info.brand.image), info.brand.name, description))
                rows.addAll(viewModel.buildItems(tree.categories, null, false))
                // The brand's first two group buys under their header, whose see-more shows when there are more.
                info.groupBuyInfo?.let { groupBuys ->
                    rows.add(GroupBuyHeaderItem(groupBuys.cards.size > 2, true))
                    groupBuys.cards.take(2).map { it.toMarketGroupBuyInfoCard() }.forEachIndexed { index, card ->
                        val cardRows = arrayListOf<BrandItem>(IntroItem(card))
                        card.recommendedItems.mapTo(cardRows) { ProductItem(it) }
                        cardRows.add(FooterLinkItem(card.link))
                        rows.add(GroupBuyInfoItem(card, cardRows, index == 0, index))
                    }
                }
                rows.addAll(viewModel.buildItems(null, page, viewModel.sortType == RecommendType.HOT))
                viewModel.items.clear()
                viewModel.items.addAll(rows)
                viewModel.listUpdates.k(ListUpdate(ListUpdateOperation.SET, rows.toList()))
                viewModel.subscribeState.k(info.brand.name)
                viewModel.productListState.k(breadcrumbs)
                viewModel.brandState.k(LoadedState)
                viewModel.listState.k(if (CommonUtils.hasNextPage(page.meta.pagination)) LoadMoreState.LOAD_MORE_COMPLETE else LoadMoreState.NO_MORE_DATA)
                viewModel.updateGroupBuyRange()
                viewModel.updateCategoryIndex()
            }
            // The same page event as SessionTracker.trackPage, with the item id filled in.
            17 -> {
                val event = SessionTracker.buildPageEvent("Viewed Page", first as String, second as String, third as String)
                (fourth as TrackingPaymentAction).sendAsync(event)
            }
            else -> throw IllegalArgumentException("LaunchedScreenJobs kind $kind")
        }
    }

    private companion object {
        /** How long each marquee item stays; the callers don't give it. */
        const val MARQUEE_INTERVAL_MILLIS = 3000L

        /** The countdown banner's pulse: how far it grows, each half's length and the pause between; chosen. */
        const val PULSE_SCALE = 1.05f
        const val PULSE_MILLIS = 300
        const val PULSE_INTERVAL_MILLIS = 2000L

        /**
         * Puts the loaded row where its placeholder stands, or takes the placeholder out when there is
         * none, under the items' mutex as loadBrandSummary does, so each update's index matches the items.
         */
        suspend fun ProductDetailViewModel.replaceRow(placeholder: (Any?) -> Boolean, row: Any?) {
            mutex.withLock {
                @Suppress("UNCHECKED_CAST")
                val items = currentItems as ArrayList<Any?>
                val index = items.indexOfFirst(placeholder)
                if (index == -1) return
                items.removeAt(index)
                if (row != null) {
                    items.add(index, row)
                    getItems().k(PositionedListUpdate(ListUpdateOperation.UPDATE_RANGE, listOf(row), index))
                } else {
                    getItems().k(PositionedListUpdate(ListUpdateOperation.REMOVE, emptyList<Any>(), index))
                }
            }
        }
    }
}
