/*
 * Runs one of many unrelated suspend jobs chosen by a numeric task id. Each job casts its two
 * untyped arguments to the types it expects, so a caller must pass exactly those types or a
 * ClassCastException follows. Several jobs pass work on to UiSuspendLambdas, OrderRequestTask,
 * BranchLoadTask or PairCollectTask with a kind number of their own, and task 3 re-enters this
 * class as task 2 once per pending payment. Some ids throw UnsupportedOperationException. Every id
 * not matched falls into the shopping-branch load, which fetches two results concurrently, builds
 * the ordered list of home sections and hands it to the view model. The scope given to invoke is
 * used only where child coroutines are launched or awaited.
 */
package qa.discuss

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i0_2
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.UiSuspendLambdas
import androidx.lifecycle.t_2
import androidx.lifecycle.withResumed
import analytics2.AnalyticsTracker
import app.coroutines.PostQuestionViewModel
import app.dialog2.BaseDialogFragment
import app.dialog2.DoYouLikeNorsaTixDialog
import app.dialog2.GetDiscountNewbornsDialog
import app.events.ImageUrlHelper
import app.fetch.BaseActivity
import app.mall.menu.ShoppingBranchMenuFragment
import app.mall.menu.ShoppingBranchViewModel
import app.payment2.TrackingPaymentEntity
import app.profile.CdpUnitViewModel
import app.review4.OrderLoadCallback
import app.review4.ReviewMessageDialogFragment
import app.review4.ReviewOrderFragment
import app.review4.SubmitReviewCallback
import app.tracking.PaymentUtmParams
import app.ui.dialog.BaseAlertDialog
import datastore.DataStoreHolder
import images.BitmapLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qa.detail.AnswerItemData
import refund.FieldRule
import review.OrderIdParams
import review.OrderRequestTask
import review.ReviewParams
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.data.image.Image
import app.refund.ShippingOrderRefundApplySelectItem
import tw.com.norsatix.norsatix.extension.decodeBitmap
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity
import tw.com.norsatix.norsatix.qa.view.QAAnswerView
import tw.com.norsatix.norsatix.refund.view.RefundNormalProductView
import app.actions.AppPreferences as Prefs
import app.blog.click.CategoryFooterSection as RankingMoreItem
import app.blog.click.CategoryGridEntity
import app.blog.click.CategoryGridFooter as CurationMoreItem
import app.blog.click.CategoryGridItem as CurationCardItem
import app.blog.click.CategoryItemSection as RankingProductItem
import app.blog.click.CtaItem as NewGroupBuyCardItem
import app.blog.click.FlashSaleData
import app.blog.click.FlashSaleSection as FlashSaleSectionItem
import app.blog.click.FooterItem as GroupBuySeeAllItem
import app.blog.click.GroupBuySection as GroupBuySectionItem
import app.blog.click.HeadingSection as HeadingItem
import app.blog.click.HomeSection
import app.blog.click.MlEventBannersSection as MlEventBannerItem
import app.blog.click.ProductItem as GroupBuyCardItem
import app.blog.click.SaleRankingSection as RankingSectionItem
import app.branch.BranchEntranceFragment as BranchFragment
import app.branch.BranchEntranceViewModel as BranchViewModel
import app.branch.BranchRouteCollector as BranchLoadTask
import app.errors.ErrorHandler as ErrorPoster
import app.fetch.LoadedState as Loaded
import app.groupbuy6.GroupBuyInfo as CurationCardModel
import app.productcard2.FlashSaleProduct as ProductCardData
import app.ui2.CommonUtils as GroupBuyMappers
import app.util.CommonUtils as PaginationUtils
import common.Outcome
import kotlinx.coroutines.async
import listing.PairCollectTask
import product.Product as ProductCardModel
import sections.BannerSection as BannerItem
import sections.CategoryGridSection as GridSectionItem
import sections.CategoryIndexSection as CategoryRowItem
import sections.CurationSection as CurationSectionItem
import sections.SeeMoreSection as SeeMoreItem
import strings.ViewFinder as TextChecks
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryV3
import tw.com.norsatix.norsatix.data.curation.ShoppingMallBranchCurationCardEntity
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.pagination.PaginationV3
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchBannerData
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchCurationsEntity
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchFlashSaleProductCardEntity
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchFlashSaleSection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchGridSection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchGroupBuySection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchHeading
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchItemListsEntity
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchMlEventBanner
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchResult
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchSaleRankingProductCardEntity
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchSection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchSectionsResult
import kotlin.math.ceil

/**
 * Runs the suspend block selected by [taskId]; [firstArg] and [secondArg] are the values that block works on.
 */
class MultiTaskSuspendLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val taskId: Int
) : suspend (CoroutineScope) -> Any? {

    /** The form the callers use; the third value (the compiled continuation slot) is always null and unused. */
    constructor(firstArg: Any?, secondArg: Any?, continuation: Any?, taskId: Int) : this(firstArg, secondArg, taskId)

    /**
     * The callers that hand in one value (tasks 3, 24 and the branch load) pass it first and null
     * second. Tasks 12 and 13 return a value. The rest return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (taskId) {
        // repeatOnLifecycle suspends here until the activity is destroyed. Each time the activity
        // reaches RESUMED, the UiSuspendLambdas block of kind 14 starts with the activity and id,
        // and that block is cancelled whenever the activity drops below RESUMED.
        0 -> {
            val activity = firstArg as QADiscussDetailActivity
            val id = secondArg as String
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED, UiSuspendLambdas(activity, id, null, 14) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        // Ids 1, 4, 8, 18 to 21, 23 and 27 have no job and fail as soon as they are invoked.
        1 -> throw UnsupportedOperationException("task 1")
        // Task 2 is the job that task 3 launches once per pending payment: firstArg is the
        // recorded payment and secondArg the view model whose repository sends it.
        2 -> {
            val event = firstArg as TrackingPaymentEntity
            // Only the payment id and its UTM URL go into the parameters that are sent.
            val params = PaymentUtmParams(event.paymentId, event.utmUrl)
            (secondArg as CdpUnitViewModel).cdpStateRepository.sendAsync(params)
            Unit
        }
        3 -> {
            val viewModel = firstArg as CdpUnitViewModel
            // The payments recorded before are loaded first (runner kind 0), so a replayed one is not reported again.
            app.actions.CouponTaskRunner(0).run()
            // The pending payments are read from the right side of the result of execute.
            val pending = viewModel.cdpRepository.execute<NoParams, List<TrackingPaymentEntity>>(NoParams)
            for (event in pending.right) {
                // Each payment gets its own IO coroutine in the given scope, so this task returns
                // right after the loop and the sends run concurrently.
                scope.launch(Dispatchers.IO) { MultiTaskSuspendLambda(event, viewModel, 2).invoke(this) }
            }
            Unit
        }
        4 -> throw UnsupportedOperationException("task 4")
        5 -> {
            val fragment = firstArg as ReviewOrderFragment
            // The order id, star rating and comment text are gathered and the review request is
            // sent inside the IO block. Execution then returns to the caller's dispatcher before
            // the callbacks run.
            val result = withContext(Dispatchers.IO) {
                val orderId = (fragment.orderIdLazy.value as Number).toLong()
                OrderRequestTask(1).execute<ReviewParams, Any?>(
                    ReviewParams(orderId, fragment.getStarRating(), fragment.getBinding().commentEdit.text.toString(), null)
                )
            }
            val owner = secondArg as t_2
            // fold hands the result to a SubmitReviewCallback of kind 0 or kind 1, depending on
            // which side the result holds. Both callbacks are built with the same owner and
            // fragment.
            result.fold({ SubmitReviewCallback(owner, fragment, 0).j(it) }, { SubmitReviewCallback(owner, fragment, 1).j(it) })
            Unit
        }
        6 -> {
            val dialog = firstArg as ReviewMessageDialogFragment
            val result = withContext(Dispatchers.IO) {
                // Follows the pattern of task 5 for loading an order by its id: the request runs
                // on IO, then the result is folded on the caller's dispatcher.
                OrderRequestTask(0).execute<OrderIdParams, Any?>(OrderIdParams(dialog.getOrderId()))
            }
            val loadingDialog = secondArg as androidx.appcompat.app.AlertDialog
            // OrderLoadCallback kind 0 or 1 receives whichever side the result holds, together
            // with the loading dialog taken from secondArg.
            result.fold({ OrderLoadCallback(loadingDialog, dialog, 0).j(it) }, { OrderLoadCallback(loadingDialog, dialog, 1).j(it) })
            Unit
        }
        7 -> {
            val activity = firstArg as GroupBuyNewCategoryActivity
            val id = secondArg as String
            // Works like task 0, but for the group-buy category screen, and uses UiSuspendLambdas
            // kind 15.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED, UiSuspendLambdas(activity, id, null, 15) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        8 -> throw UnsupportedOperationException("task 8")
        9 -> {
            val dialog = firstArg as BaseDialogFragment
            val host = secondArg as FragmentActivity
            // withResumed waits until the activity is at least RESUMED before showing the dialog.
            // It throws if the activity is destroyed first.
            host.withResumed { dialog.c0(host.supportFragmentManager, dialog.javaClass.simpleName) }
            Unit
        }
        10 -> {
            val popupDialog = firstArg as GetDiscountNewbornsDialog
            val view = secondArg as View
            // This block runs once the dialog fragment itself is at least RESUMED. The window's
            // decor view is looked up only at that point, and it is null if the fragment holds no
            // dialog.
            popupDialog.withResumed {
                // Fade in the dialog window first, then the pop-up layout inside it.
                val decorView = popupDialog.dialog?.window?.decorView
                val windowFade = ObjectAnimator.ofPropertyValuesHolder(
                    decorView,
                    PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
                )
                windowFade.duration = 1000L
                val popupLayout = view.findViewById<View>(R.id.layout_pop_up_dialog)
                // The inner layout is made transparent before the set starts. It therefore stays
                // hidden through the whole 1000 ms window fade and then appears over 20 ms.
                popupLayout.alpha = 0.0f
                val layoutFade = ObjectAnimator.ofPropertyValuesHolder(
                    popupLayout,
                    PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
                )
                layoutFade.duration = 20L
                val set = AnimatorSet()
                // play(layoutFade).after(windowFade) orders the two fades, so the pop-up is fully
                // visible about 1020 ms after start.
                set.play(layoutFade).after(windowFade)
                set.start()
            }
            Unit
        }
        11 -> {
            // The 500 ms wait is cancellable: if the coroutine is cancelled during it, the dialog
            // is never shown.
            delay(500L)
            DoYouLikeNorsaTixDialog.showSafeFromSuper(firstArg as DoYouLikeNorsaTixDialog, secondArg as FragmentActivity)
            Unit
        }
        // Task 12 returns the Preferences that edit produces, as the value of the try block.
        12 -> {
            val storage = firstArg as DataStoreHolder
            // The ThreadLocal flag marks that an edit is running on the current thread. A nested
            // call on that same thread throws before touching the store.
            val editing = storage.dispatchers as ThreadLocal<Boolean?>
            if (editing.get() == true) {
                throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
            }
            editing.set(true)
            try {
                // secondArg must be a function that changes the MutablePreferences handed to it.
                // The whole change is written as one edit.
                val transform = secondArg as (MutablePreferences) -> Unit
                (storage.dataStore as DataStore<Preferences>).edit { prefs -> transform(prefs) }
            } finally {
                // finally clears the flag even when the transform or the write throws, so a failed
                // edit does not block later edits on this thread.
                editing.set(false)
            }
        }
        13 -> {
            // firstOrNull takes the first Preferences snapshot the data flow emits and then stops
            // collecting. It gives null only if the flow ends without emitting.
            val prefs = ((firstArg as DataStoreHolder).dataStore as DataStore<Preferences>).data.firstOrNull()
            val key = secondArg as Preferences.Key<Any>
            // A missing snapshot or a missing key both give -1L; for example, a key that was never
            // written returns -1L.
            prefs?.get(key) ?: -1L
        }
        14 -> {
            val dialog = firstArg as BaseAlertDialog
            val host = secondArg as BaseActivity
            // Works like task 9, but shows a BaseAlertDialog with show through the host activity's
            // supportFragmentManager, again tagged by its simple class name.
            host.withResumed { dialog.show(host.supportFragmentManager, dialog.javaClass.simpleName) }
            Unit
        }
        15 -> {
            // The bitmap is loaded on whatever dispatcher runs this coroutine. Only the hand-off
            // to the view, UiSuspendLambdas kind 17, switches to Main.
            val bitmap = BitmapLoader.loadBitmap(ImageUrlHelper.getUrl((firstArg as AnswerItemData).image))
            val view = secondArg as QAAnswerView
            withContext(Dispatchers.Main, UiSuspendLambdas(view, bitmap, null, 17) as suspend CoroutineScope.() -> Any?)
            Unit
        }
        16 -> {
            try {
                val url = ImageUrlHelper.getUrl(firstArg as Image)
                // The size check below runs on whatever bitmap loadBitmap returns, whatever size
                // that turns out to be.
                val bitmap = BitmapLoader.loadBitmap(url, 1024, 1024)
                // Shrink images of 1024 px or more so that the longer side is 1024 px.
                val scaled = if (bitmap == null) {
                    null
                } else {
                    val width = bitmap.width
                    val height = bitmap.height
                    if (width >= 1024 || height >= 1024) {
                        // Example: 2048 x 1536 becomes 1024 x 768, and 800 x 1200 becomes 682 x
                        // 1024, since 1024f / 1200 * 800 is 682.67, cut down by toInt. The aspect
                        // ratio is kept and fractions are dropped.
                        Bitmap.createScaledBitmap(
                            bitmap,
                            if (width > height) 1024 else (1024f / height * width).toInt(),
                            if (height <= width) (1024f / width * height).toInt() else 1024,
                            false
                        )
                    } else {
                        bitmap
                    }
                }
                val viewModel = secondArg as PostQuestionViewModel
                // A null bitmap is still handed on to UiSuspendLambdas kind 19 on Main, together
                // with the view model.
                withContext(Dispatchers.Main, UiSuspendLambdas(viewModel, scaled, null, 19) as suspend CoroutineScope.() -> Any?)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Unit
        }
        17 -> {
            val viewModel = firstArg as PostQuestionViewModel
            // Decoding runs on Default.
            val bitmap = withContext(Dispatchers.Default) { (secondArg as Uri?)?.decodeBitmap(1024) }
            // setAttachedBitmap runs back on the caller's dispatcher once the Default block
            // returns.
            viewModel.setAttachedBitmap(bitmap)
            Unit
        }
        18, 19, 20, 21 -> throw UnsupportedOperationException("task $taskId")
        22 -> observeMarketNewBrand()
        23 -> throw UnsupportedOperationException("task 23")
        24 -> fetchStoreStatus()
        25 -> collectOnStoreResumed()
        26 -> collectRefundInputs()
        27 -> throw UnsupportedOperationException("task 27")
        28 -> collectOnBranchResumed()
        else -> {
            // Every id without its own branch, whether 29 and above or negative, runs this
            // branch-page load for the BranchViewModel in firstArg. secondArg is not read here.
            val viewModel = firstArg as BranchViewModel
            val path = viewModel.branchId
            // Both loads are started with async before either is awaited. The sections request
            // (kind 1) and the branch request (kind 0) therefore run concurrently in the given
            // scope.
            val sectionsTask = scope.async(block = BranchLoadTask(viewModel, null, 1))
            val branchTask = scope.async(block = BranchLoadTask(viewModel, null, 0))
            val sectionsOutcome = sectionsTask.await() as Outcome
            val branchOutcome = branchTask.await() as Outcome
            // finishLoading runs once both results are in, whether they succeeded or failed.
            BranchViewModel.finishLoading(viewModel)
            val sectionsFailed = sectionsOutcome is Failure
            // The page is built only when both results succeeded. A failure of either one skips
            // all building and goes to the error path.
            if (!sectionsFailed && branchOutcome !is Failure) {
                val sectionsResult = sectionsOutcome.right as ShoppingMallBranchSectionsResult
                val branchResult = branchOutcome.right as ShoppingMallBranchResult
                // The tracked path is the branch id with a leading slash; for example, id x gives
                // /x.
                val pagePath = "/" + path
                val meta = branchResult.pageMeta
                val branch = branchResult.data_
                var gridMenu = branch.gridMenu
                val title = meta["title"] as String
                // The category menu is paged by 21 entries; 10 to 21 entries still take two pages.
                val pagination = if (gridMenu != null) {
                    val menuItems = gridMenu.data.takeIf { it.isNotEmpty() }
                    if (menuItems != null) {
                        val size = menuItems.size
                        // Examples: 9 entries give ceil(9 / 21) = 1 page, 15 give 2 through the
                        // special case, 30 give ceil(1.43) = 2, and 43 give 3. An empty or absent
                        // menu gives no pagination.
                        val pageCount = if (size in 10..21) 2 else ceil(menuItems.size / 21.0f).toInt()
                        PaginationV3(1, pageCount, size)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // pagination is replaced on every load, and set to null when there is no menu.
                viewModel.pagination = pagination
                val sections = sectionsResult.data as List<ShoppingMallBranchSection>
                val pages = viewModel.sectionMap
                val list = ArrayList<HomeSection>()
                // headings is copied into a mutable list. The curation block and then the ranking
                // block below each take the next unused heading from it, in that order.
                val headings = (branch.heading as List<ShoppingMallBranchHeading>).toMutableList()
                val itemLists = branch.itemLists as List<ShoppingMallBranchItemListsEntity>
                if (gridMenu != null) {
                    // An empty menu is treated as no menu, which matches the null pagination
                    // above. So wherever gridMenu is still set, pagination is non-null and the !!
                    // below holds.
                    if (gridMenu.data.isEmpty()) {
                        gridMenu = null
                    }
                    if (gridMenu != null) {
                        val menuItems = gridMenu.data
                        val hasMore = PaginationUtils.hasNextPage(viewModel.pagination!!)
                        // Three entries per row, seven rows per page.
                        val rows = menuItems.chunked(3)
                        // Each row carries its index, whether it is the first row, and whether it
                        // is the last row overall. The last-row flag is set only when no further
                        // page follows.
                        val rowItems = rows.mapIndexed { index, row ->
                            CategoryRowItem(row, index, index == 0, !hasMore && index == rows.size - 1)
                        }
                        // Rows are grouped into pages of seven and stored under keys 1, 2 and so
                        // on, overwriting any entries already under those keys.
                        rowItems.chunked(7).forEachIndexed { index, page ->
                            pages[index + 1] = page
                        }
                        // With more than nine entries the first page keeps three rows; the rest move to page two.
                        if (menuItems.size > 9) {
                            val firstPage = pages.getValue(1)
                            val rest = firstPage.takeLast(firstPage.size - 3)
                            val head = firstPage.take(3)
                            // Only the first page's rows go into the visible list; the later pages
                            // stay in sectionMap.
                            list.addAll(head)
                            pages[1] = head
                            pages[2] = rest + (pages[2] ?: emptyList())
                        } else {
                            list.addAll(pages.getValue(1))
                        }
                        // The see-more item follows the menu rows only when hasNextPage reports
                        // further pages.
                        if (hasMore) {
                            val seeMore = SeeMoreItem(true)
                            list.add(seeMore)
                        }
                    }
                }
                // The banner section is added only when its list is non-empty. It sits after the
                // menu and before all the sections from the sections result.
                val banners = branch.banners.takeIf { it.bannerList.isNotEmpty() }
                if (banners != null) {
                    list.add(BannerItem(banners.bannerList as List<ShoppingMallBranchBannerData>))
                }
                // isFirstGroupBuy is true only for the first group-buy section met.
                // followsFlashSale is set by a flash-sale section and cleared only by the next
                // group-buy section, so grid sections between the two leave it set.
                var isFirstGroupBuy = true
                var followsFlashSale = false
                for (section in sections) {
                    when (section) {
                        is ShoppingMallBranchGroupBuySection -> {
                            val cards = section.cards
                            val moreLink = section.link
                            val moreUrl = moreLink?.url
                            // The hot group-buy link is stored in app preferences at most once per
                            // view model. The flag is set after the first section whose link
                            // passes hasText and contains the hot group-buy path.
                            if (!viewModel.isHotGroupBuyUrlSaved && TextChecks.hasText(moreUrl) &&
                                moreUrl!!.contains("/mall/all/groupbuy/hot")
                            ) {
                                Prefs.instance.putString("mall_all_group_buy_hot_url", moreUrl)
                                viewModel.isHotGroupBuyUrlSaved = true
                            }
                            // The key new_groupbuys picks the card type for every card in the
                            // section. A see-all item follows the cards only when the section has
                            // a link; without one, the section URL falls back to an empty string.
                            val isNewGroupBuys = section.key == "new_groupbuys"
                            val cardItems = buildList<Any> {
                                if (isNewGroupBuys) {
                                    for (card in cards) {
                                        add(NewGroupBuyCardItem(GroupBuyMappers.toGroupBuyCardModel(card)))
                                    }
                                } else {
                                    for (card in cards) {
                                        add(GroupBuyCardItem(GroupBuyMappers.toGroupBuyCardModel(card)))
                                    }
                                }
                                if (moreLink != null) {
                                    add(GroupBuySeeAllItem(moreLink.url))
                                }
                            }
                            list.add(
                                GroupBuySectionItem(
                                    section.key,
                                    section.title,
                                    isNewGroupBuys,
                                    if (moreLink != null) moreLink.url else "",
                                    cardItems,
                                    isFirstGroupBuy,
                                    followsFlashSale
                                )
                            )
                            isFirstGroupBuy = false
                            followsFlashSale = false
                        }
                        is ShoppingMallBranchFlashSaleSection -> {
                            val sectionTitle = section.key
                            // countdown is multiplied by 1000 (for example, 90 becomes 90000) and
                            // passed as the end time together with the link URL.
                            val endTimeMillis = section.countdown * 1000
                            val linkUrl = section.link.url
                            // Each flash-sale card is rebuilt as a product card, with its id as a
                            // string, an empty category and its single image wrapped in a list.
                            val products = (section.cards as List<ShoppingMallBranchFlashSaleProductCardEntity>).map { product ->
                                ProductCardData(
                                    product.id.toString(),
                                    CategoryV3.EMPTY,
                                    product.title,
                                    product.priceInfo,
                                    product.link,
                                    listOf(product.image),
                                    product.promotionText,
                                    product.cashbackPercentage
                                )
                            }
                            list.add(FlashSaleSectionItem(sectionTitle, FlashSaleData(endTimeMillis, linkUrl, ArrayList(products))))
                            followsFlashSale = true
                        }
                        is ShoppingMallBranchGridSection -> {
                            // Grid sections are added with their title and grids unchanged, and
                            // they touch neither flag.
                            list.add(GridSectionItem(section.title, section.grids))
                        }
                    }
                }
                // ML event banners come after all the sections from the sections result, one item
                // per banner, in the order they arrive.
                for (banner in branch.mlEventBanner as List<ShoppingMallBranchMlEventBanner>) {
                    list.add(MlEventBannerItem(banner))
                }
                // Branch ids that contain mall/all use the all-branch curation list; every other
                // branch uses its own curations.
                val curations = (if (path.contains("mall/all")) branch.allCurations else branch.curations) as List<ShoppingMallBranchCurationsEntity>
                if (curations.isNotEmpty()) {
                    // The first remaining heading is used up only when there are curations. With
                    // no curations, that heading goes to the ranking lists instead.
                    val heading = headings.firstOrNull()
                    if (heading != null) {
                        list.add(HeadingItem(heading.title))
                        headings.removeFirstOrNull()
                    }
                    // Curations with no cards are skipped entirely and add no section.
                    for (curation in curations.filter { it.curationCards.isNotEmpty() }) {
                        val cardItems = ArrayList<CategoryGridEntity>()
                        (curation.curationCards as List<ShoppingMallBranchCurationCardEntity>).map { card ->
                            val price = RichPriceInfo(card.price, card.originalPrice, null, "TWD", "", "")
                            // Each curation card is rebuilt with a TWD price and left-placed
                            // badges. It gets an empty image when none is given and an empty badge
                            // list when its badges are null.
                            val badges = card.badges?.map { badge ->
                                BadgeV3(badge.backgroundColor, badge.textColor, badge.text, "left", badge.borderColor)
                            }
                            val model = CurationCardModel(
                                card.cardId,
                                card.url,
                                "",
                                LinkV2(card.tbTitle, card.tbUrl),
                                price,
                                null,
                                card.cardImages ?: Image.EMPTY,
                                badges ?: emptyList<BadgeV3>(),
                                0L,
                                card.likeCount
                            )
                            cardItems.add(CurationCardItem(model))
                        }
                        // When showMore is set, a more item holding the show-more URL, or an empty
                        // string if that is null, closes the card row.
                        if (curation.showMore) {
                            cardItems.add(CurationMoreItem(curation.showMoreUrl ?: ""))
                        }
                        list.add(
                            CurationSectionItem(
                                curation.bannerImages ?: Image.EMPTY,
                                curation.curationUrl,
                                curation.curationType,
                                cardItems
                            )
                        )
                    }
                }
                // Ranking lists take the next heading in the same way. A list whose data is null
                // or empty adds no section at all.
                if (itemLists.isNotEmpty()) {
                    val heading = headings.firstOrNull()
                    if (heading != null) {
                        list.add(HeadingItem(heading.title))
                        headings.removeFirstOrNull()
                    }
                    for (itemList in itemLists) {
                        if (!itemList.data.isNullOrEmpty()) {
                            val productItems = ArrayList<Any>()
                            val products = itemList.data as List<ShoppingMallBranchSaleRankingProductCardEntity>?
                            if (products != null) {
                                for (product in products) {
                                    // Each product becomes a card with a TWD price, at most one
                                    // image and left-placed badges. Fields the ranking data lacks
                                    // are filled with empty strings, empty lists, false or zero.
                                    val price = RichPriceInfo(product.price, product.originalPrice, null, "TWD", "", "")
                                    val image = product.images
                                    val images = if (image != null) listOf(image) else emptyList()
                                    val badges = product.badges?.map { badge ->
                                        BadgeV3(badge.backgroundColor, badge.textColor, badge.text, "left", badge.borderColor)
                                    } ?: emptyList()
                                    val model = ProductCardModel(
                                        product.id,
                                        "",
                                        CategoryV3.EMPTY,
                                        product.title,
                                        "",
                                        price,
                                        LinkV2(product.path, product.url),
                                        images,
                                        emptyList<Any>(),
                                        false,
                                        product.isAdult,
                                        badges,
                                        "",
                                        0
                                    )
                                    productItems.add(RankingProductItem(model))
                                }
                            }
                            // Works like the curation more item: it is added only when showMore is
                            // set, and falls back to an empty URL.
                            if (itemList.showMore) {
                                productItems.add(RankingMoreItem(itemList.showMoreUrl ?: ""))
                            }
                            list.add(RankingSectionItem(itemList.title, itemList.url, productItems))
                        }
                    }
                }
                // Items are appended to the view model's list. The tracker then receives the path,
                // title and the sections' tracking data before the page info and section list are
                // handed on, with the refresh flag and the loaded state last.
                viewModel.items.addAll(list)
                val tracker = viewModel.eventLogger
                tracker.lastPath = pagePath
                tracker.lastTitle = title
                tracker.sectionAbTests = sectionsResult.trackingData
                viewModel.pageInfo.k(Pair(pagePath, title))
                viewModel.sectionList.k(list)
                viewModel.refreshState.k(false)
                viewModel.branchState.k(Loaded)
            } else {
                // When both loads failed, the sections error is the one reported. On this path
                // too, the refresh flag is cleared before the error handler receives the branch
                // state.
                val error = if (sectionsFailed) sectionsOutcome.left else branchOutcome.left
                viewModel.refreshState.k(false)
                ErrorPoster.handleError(error, viewModel.branchState)
            }
            Unit
        }
    }

    /**
     * Works like task 0, but for the new-brand market screen, and uses UiSuspendLambdas kind 20.
     * It returns only once the activity is destroyed.
     */
    private suspend fun observeMarketNewBrand(): Any {
        val activity = firstArg as MarketNewBrandActivity
        @Suppress("UNCHECKED_CAST")
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED, UiSuspendLambdas(activity, secondArg as String, null, 20) as suspend CoroutineScope.() -> Unit)
        return Unit
    }

    /**
     * Task 24 reads only firstArg. It loads keywords from the keyword manager and passes them to
     * the holder kept in fixedMenusLazy.
     */
    private suspend fun fetchStoreStatus(): Any {
        val viewModel = firstArg as ShoppingBranchViewModel
        @Suppress("UNCHECKED_CAST")
        val status = viewModel.fixedMenusLazy.value as i0_2<Any?>
        val fetched = viewModel.discoverySearchKeywordManager.loadKeywords()
        status.k(fetched)
        return Unit
    }

    private suspend fun collectOnStoreResumed(): Any {
        val owner = (firstArg as ShoppingBranchMenuFragment).viewLifecycleOwner
        // secondArg must be a Pair whose first value is the menu title; its second value is not
        // read.
        val menuTitle = (secondArg as Pair<*, *>).first as String
        // The menu screen is reported each time the fragment's view reaches RESUMED. It is bound
        // to the view lifecycle, not the fragment's own.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) { AnalyticsTracker.logScreenView("\$menu/", menuTitle) }
        return Unit
    }

    private suspend fun collectRefundInputs(): Any {
        val view = firstArg as RefundNormalProductView
        // Values of any type may arrive on bitmapPool. A single collection serves this one item
        // for as long as the coroutine lives.
        val inputs = view.refundInputHandler.bitmapPool
        val item = secondArg as ShippingOrderRefundApplySelectItem
        // collect suspends until this coroutine is cancelled. Only the rules posted for this item
        // reach its view: the unused-product error shows while that answer is still missing.
        inputs.collect { input ->
            if (input is FieldRule && input.text == item.orderItemId) {
                // Every matching rule sets the visibility again, so the latest rule for the item
                // decides whether the error text is shown.
                RefundNormalProductView.productViewHolderOf(view).unusedProductErrorText.visibility =
                    if (input.valid) View.VISIBLE else View.GONE
            }
        }
        return Unit
    }

    private suspend fun collectOnBranchResumed(): Any {
        val owner = (firstArg as BranchFragment).viewLifecycleOwner
        // The pair is passed to PairCollectTask kind 2. repeatOnLifecycle restarts that task each
        // time the fragment's view reaches RESUMED and cancels it when the view drops below
        // RESUMED; the call returns only when the view lifecycle is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED, PairCollectTask(secondArg as Pair<*, *>, null, 2))
        return Unit
    }
}
