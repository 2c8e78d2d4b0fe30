package qa.discuss

import account.Account
import analytics.AnalyticsTracker
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.s_2
import androidx.lifecycle.t_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import app.branch.BranchEntranceFragment
import branch.BranchLoadTask
import branch.BranchViewModel
import callbacks.SwitchingCollector
import callbacks.UriBitmapTask
import app.fetch.BaseViewModel
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.Idle
import common.Loaded
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import common.Outcome
import tw.com.norsatix.norsatix.base.Either.Success
import container.ServiceLocator
import app.veldenor.handlers.CountdownItem
import countdown.CountdownViewModel
import curationcards.CurationCardModel
import decoding.UriBitmapReader
import errors.ErrorPoster
import events.EventParams
import filesave.SaveBitmapTask
import flows.ForwardingCollector
import host.ScreenHost
import images.BitmapLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listing.ListingFragment
import listing.PairCollectTask
import listupdate.ListUpdate
import listupdate.ListUpdateType
import mallitems.BannerItem
import mallitems.CategoryRowItem
import mallitems.CurationCardItem
import mallitems.CurationMoreItem
import mallitems.CurationSectionItem
import app.blog.click.FlashSaleData
import mallitems.FlashSaleSectionItem
import mallitems.GridSectionItem
import mallitems.GroupBuyCardItem
import mallitems.GroupBuySeeAllItem
import mallitems.GroupBuySectionItem
import mallitems.HeadingItem
import mallitems.MallItemType
import mallitems.MlEventBannerItem
import mallitems.NewGroupBuyCardItem
import mallitems.RankingMoreItem
import mallitems.RankingProductItem
import mallitems.RankingSectionItem
import mallitems.SeeMoreItem
import mappers.GroupBuyMappers
import media.ImageUrls
import pagination.PaginationUtils
import params.AccountParams
import pending.PendingEvent
import photo.PhotoSource
import picker.PictureAction
import picker.PicturePicker
import popup.DelayedPopupDialog
import popup.FadeInPopupDialog
import popup.PopupDialogFragment
import productcards.ProductCardData
import products.ProductCardModel
import prompt.PromptDialogFragment
import qaitems.AnswerItem
import qaitems.AnswersItem
import qaitems.AuthorInfo
import qaitems.BabyInfo
import qaitems.CategoryTag
import qaitems.DetailItem
import qa.detail.DetailItemType
import qaitems.QuestionContent
import qaitems.QuestionItem
import qaitems.RecommendProductsItem
import qarequests.QuestionDetailParams
import qaviewmodels.AttachedImageViewModel
import qaviewmodels.DetailLoadTask
import qaviewmodels.QuestionDetailViewModel
import refresh.RefreshTask
import refresh.RefreshingViewModel
import refund.RefundItem
import refundview.RefundInputCallback
import registration.RegistrationParams
import registration.RegistrationUseCase
import app.review4.ReviewItemFragment
import review.ReviewMessageCallback
import app.review4.ReviewMessageDialogFragment
import review.ReviewOrderCallback
import app.review4.ReviewOrderFragment
import androidx.fragment.app.FragmentActivity
import session.SessionStore
import storage.JavaDataStorage
import store.StoreFragment
import store.StoreViewModel
import sync.SyncViewModel
import tasks.RequestTask
import tracking.EventReporter
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryV3
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.pagination.PaginationV1
import tw.com.norsatix.norsatix.data.product.RichPriceInfo
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchFlashSaleSection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchGridSection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchGroupBuySection
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchResult
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchSectionsResult
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity
import tw.com.norsatix.norsatix.market.MarketNewBrandActivity
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity
import tw.com.norsatix.norsatix.qa.view.QAAnswerView
import tw.com.norsatix.norsatix.refund.view.RefundNormalProductView
import util.Prefs
import java.io.File
import java.time.Instant
import kotlin.math.ceil

/**
 * Runs the suspend block selected by [taskId]; [firstArg] and [secondArg] are the values that block works on.
 */
class MultiTaskSuspendLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val taskId: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * firstArg stays null, so this constructor suits only tasks that read secondArg alone, such as
     * 3, 18, 20, 24 and the branch load.
     */
    constructor(viewModel: BaseViewModel, taskId: Int) : this(null, viewModel, taskId)

    /** The form the callers use; the third value (the compiled continuation slot) is always null and unused. */
    constructor(firstArg: Any?, secondArg: Any?, continuation: Any?, taskId: Int) : this(firstArg, secondArg, taskId)

    /**
     * Task 21 reads the reporter from firstArg and the event name from secondArg, so this
     * constructor stores them in the reverse order of its own parameters.
     */
    constructor(eventName: String, reporter: EventReporter) : this(reporter, eventName, 21)

    /**
     * Ids outside 0 to 28 all fall through to the branch load, which casts secondArg to
     * BranchViewModel. Tasks 12, 13 and 19 return a value. The rest return Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (taskId) {
        0 -> {
            val activity = firstArg as QADiscussDetailActivity
            val id = secondArg as String
            // repeatOnLifecycle runs the block each time the activity reaches RESUMED and cancels
            // it when the activity drops below. The call returns only once the lifecycle is
            // destroyed.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED, s_2(activity, id, null, 14))
            Unit
        }
        1 -> {
            // A null accountId throws here, and nothing is submitted.
            val accountId = (firstArg as Account).accountId!!
            val params = AccountParams(accountId)
            (secondArg as SyncViewModel).sendAccount.submit(params)
            Unit
        }
        2 -> {
            val event = firstArg as PendingEvent
            val params = EventParams(event.payload, event.deviceId)
            (secondArg as SyncViewModel).sendEvent.submit(params)
            Unit
        }
        3 -> {
            val viewModel = secondArg as SyncViewModel
            val pending = viewModel.loadPendingEvents.execute(NoParams)
            for (event in pending.requireData() as Iterable<PendingEvent>) {
                // Each pending event is sent in its own IO coroutine through task 2, so the sends
                // run in parallel and are not awaited one by one.
                scope.launch(Dispatchers.IO) { MultiTaskSuspendLambda(event, viewModel, 2).invoke(this) }
            }
            Unit
        }
        4 -> {
            val fragment = secondArg as ReviewItemFragment
            // Every source other than CAMERA is treated as a gallery pick, and the analytics event
            // name follows that choice.
            val action = when (firstArg as PhotoSource) {
                PhotoSource.CAMERA -> PictureAction.TAKE_PICTURE
                else -> PictureAction.SELECT_PICTURE
            }
            val event = when (action) {
                PictureAction.TAKE_PICTURE -> "Picking Photo from Camera"
                PictureAction.SELECT_PICTURE -> "Picking Photo from Gallery"
            }
            AnalyticsTracker.instance.track(event, mapOf("key.analytics.context" to "ReviewItemFragment"))
            PicturePicker(fragment).pick(action).collect(SwitchingCollector(14, fragment))
            Unit
        }
        5 -> {
            val fragment = firstArg as ReviewOrderFragment
            // Only the request runs on IO. The result is folded back on the caller's dispatcher.
            val result = withContext(Dispatchers.IO, RequestTask(fragment, null, 2)) as Outcome
            val owner = secondArg as t_2
            result.fold(ReviewOrderCallback(owner, fragment, 0), ReviewOrderCallback(owner, fragment, 1))
            Unit
        }
        6 -> {
            val dialog = firstArg as ReviewMessageDialogFragment
            val result = withContext(Dispatchers.IO, RequestTask(dialog, null, 3)) as Outcome
            val host = secondArg as ScreenHost
            result.fold(ReviewMessageCallback(host, dialog, 0), ReviewMessageCallback(host, dialog, 1))
            Unit
        }
        7 -> {
            val activity = firstArg as GroupBuyNewCategoryActivity
            val id = secondArg as String
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED, s_2(activity, id, null, 15))
            Unit
        }
        8 -> {
            val id = (firstArg as SessionStore).currentId()
            val params = RegistrationParams(id)
            val useCase = (secondArg as ServiceLocator).registrationUseCase as RegistrationUseCase
            useCase.execute(params)
            Unit
        }
        9 -> {
            val dialog = firstArg as PopupDialogFragment
            val host = secondArg as FragmentActivity
            // withResumed waits until the dialog's lifecycle is at least RESUMED before showing
            // it. It throws if that lifecycle is destroyed first.
            dialog.withResumed { dialog.showOn(host) }
            Unit
        }
        10 -> {
            val popupDialog = firstArg as FadeInPopupDialog
            val view = secondArg as View
            popupDialog.withResumed {
                // Fade in the dialog window first, then the pop-up layout inside it.
                val decorView = popupDialog.dialog?.window?.decorView
                val windowFade = ObjectAnimator.ofPropertyValuesHolder(
                    decorView,
                    PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
                )
                windowFade.duration = 1000L
                val popupLayout = view.findViewById<View>(R.id.layout_pop_up_dialog)
                // The layout is hidden before the animations start. Without this it would show at
                // full opacity during the 1000 ms window fade and then jump to transparent when
                // its own fade begins.
                popupLayout.alpha = 0.0f
                val layoutFade = ObjectAnimator.ofPropertyValuesHolder(
                    popupLayout,
                    PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
                )
                layoutFade.duration = 20L
                val set = AnimatorSet()
                // The layout fade starts only after the window fade ends, so the whole entrance
                // takes about 1020 ms.
                set.play(layoutFade).after(windowFade)
                set.start()
            }
            Unit
        }
        11 -> {
            // If this coroutine is cancelled during the 500 ms wait, the dialog is never shown.
            delay(500L)
            DelayedPopupDialog.showOn(firstArg as DelayedPopupDialog, secondArg as FragmentActivity)
            Unit
        }
        12 -> {
            val storage = firstArg as JavaDataStorage
            val editing = storage.isEditing
            if (editing.get() == true) {
                // A nested edit() would wait on the edit that is already running, so it is
                // rejected before the flag is set.
                throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
            }
            editing.set(true)
            try {
                val transform = secondArg as (MutablePreferences) -> Unit
                // The value of this try, which is what dataStore.edit returns, becomes the task's
                // result.
                storage.dataStore.edit { prefs -> transform(prefs) }
            } finally {
                // The flag is reset in finally, so a transform that throws does not block every
                // later edit.
                editing.set(false)
            }
        }
        13 -> {
            val prefs = (firstArg as JavaDataStorage).dataStore.data.firstOrNull()
            val key = secondArg as Preferences.Key<Any>
            // The result is -1L when the store emits nothing or the key is absent. Otherwise it is
            // the stored value, whatever its type.
            prefs?.get(key) ?: -1L
        }
        14 -> {
            val dialog = firstArg as PromptDialogFragment
            val host = secondArg as FragmentActivity
            dialog.withResumed { dialog.showOn(host) }
            Unit
        }
        15 -> {
            val bitmap = BitmapLoader.loadBitmap(ImageUrls.bestUrl((firstArg as AnswerItem).image))
            val view = secondArg as QAAnswerView
            // The bitmap is loaded on the caller's dispatcher, and only the view update switches
            // to Main.
            withContext(Dispatchers.Main, s_2(view, bitmap, null, 17))
            Unit
        }
        16 -> {
            try {
                val url = ImageUrls.bestUrl(firstArg as Image)
                val bitmap = BitmapLoader.loadBitmap(url, 1024, 1024)
                // Shrink images of 1024 px or more so that the longer side is 1024 px.
                val scaled = if (bitmap == null) {
                    null
                } else {
                    val width = bitmap.width
                    val height = bitmap.height
                    if (width >= 1024 || height >= 1024) {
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
                val viewModel = secondArg as AttachedImageViewModel
                withContext(Dispatchers.Main, s_2(viewModel, scaled, null, 19))
            } catch (e: Exception) {
                // Any load or scale failure is only printed, and the view-model is not updated.
                e.printStackTrace()
            }
            Unit
        }
        17 -> {
            val viewModel = firstArg as AttachedImageViewModel
            // Decoding runs on Default. hasPickedImage is set to true even when decoding gives
            // null.
            val bitmap = withContext(Dispatchers.Default, UriBitmapTask(secondArg as Uri, null, 2)) as Bitmap?
            viewModel.setBitmap(bitmap)
            viewModel.hasPickedImage = true
            Unit
        }
        18 -> loadQuestionDetail(scope)
        19 -> saveImageToFile()
        20 -> refreshAll(scope)
        21 -> reportEvent()
        22 -> observeMarketNewBrand()
        23 -> collectOnListingResumed()
        24 -> fetchStoreStatus()
        25 -> collectOnStoreResumed()
        26 -> collectRefundInputs()
        27 -> awaitCountdown()
        28 -> collectOnBranchResumed()
        else -> {
            val viewModel = secondArg as BranchViewModel
            val path = viewModel.path
            // Both loads start before either is awaited, so they run at the same time. The await
            // order does not change the total wait.
            val sectionsTask = scope.async(block = BranchLoadTask(viewModel, null, 1))
            val branchTask = scope.async(block = BranchLoadTask(viewModel, null, 0))
            val sectionsOutcome = sectionsTask.await() as Outcome
            val branchOutcome = branchTask.await() as Outcome
            // Loading is finished before the outcomes are checked, so it happens on both the
            // success and the failure path.
            BranchViewModel.finishLoading(viewModel)
            val sectionsFailed = sectionsOutcome is Failure
            if (!sectionsFailed && branchOutcome !is Failure) {
                val sectionsResult = sectionsOutcome.requireData() as ShoppingMallBranchSectionsResult
                val branchResult = branchOutcome.requireData() as ShoppingMallBranchResult
                val pagePath = "/" + path
                val meta = branchResult.meta
                val branch = branchResult.branch
                var gridMenu = branch.gridMenu
                val title = meta["title"] as String
                // The category menu is paged by 21 entries; 10 to 21 entries still take two pages.
                val pagination = if (gridMenu != null) {
                    val menuItems = gridMenu.items.takeIf { it.isNotEmpty() }
                    if (menuItems != null) {
                        val size = menuItems.size
                        // Worked counts: 9 entries give 1 page, 15 or 21 give 2, 30 gives 2 (ceil
                        // of 30 / 21), and 50 gives 3.
                        val pageCount = if (size in 10..21) 2 else ceil(menuItems.size / 21.0f).toInt()
                        PaginationV1(1, pageCount)
                    } else {
                        null
                    }
                } else {
                    null
                }
                viewModel.pagination = pagination
                val sections = sectionsResult.sections
                val pages = viewModel.gridMenuPages
                val list = ArrayList<Any>()
                val headings = branch.headings.toMutableList()
                val itemLists = branch.itemLists
                if (gridMenu != null) {
                    if (gridMenu.items.isEmpty()) {
                        gridMenu = null
                    }
                    if (gridMenu != null) {
                        val menuItems = gridMenu.items
                        // The non-null assertion holds because pagination was set just above
                        // whenever gridMenu has entries, and this branch runs only in that case.
                        val hasMore = PaginationUtils.hasNextPage(viewModel.pagination!!)
                        // Three entries per row, seven rows per page.
                        val rows = menuItems.chunked(3)
                        // A row is flagged as last only when it is the final row and no further
                        // page exists. Otherwise the see-more item follows it.
                        val rowItems = rows.mapIndexed { index, row ->
                            CategoryRowItem(row, index, index == 0, !hasMore && index == rows.size - 1)
                        }
                        // Page keys start at 1, and each page holds up to 7 rows of 3, which is 21
                        // entries, matching the page size used for the pagination count.
                        rowItems.chunked(7).forEachIndexed { index, page ->
                            pages[index + 1] = page
                        }
                        // With more than nine entries the first page keeps three rows; the rest move to page two.
                        if (menuItems.size > 9) {
                            val firstPage = pages.getValue(1)
                            val rest = firstPage.takeLast(firstPage.size - 3)
                            val head = firstPage.take(3)
                            list.addAll(head)
                            pages[1] = head
                            pages[2] = rest + (pages[2] ?: emptyList())
                        }
                        if (hasMore) {
                            val seeMore = SeeMoreItem(MallItemType.CATEGORY_INDEX_SEE_MORE)
                            seeMore.isFullWidth = true
                            list.add(seeMore)
                        }
                    }
                }
                val banners = branch.banners.takeIf { it.items.isNotEmpty() }
                if (banners != null) {
                    list.add(BannerItem(banners.items))
                }
                // Only the first group-buy section in the list gets isFirstGroupBuy = true.
                var isFirstGroupBuy = true
                var followsFlashSale = false
                for (section in sections) {
                    when (section) {
                        is ShoppingMallBranchGroupBuySection -> {
                            val cards = section.cards
                            val moreLink = section.moreLink
                            val moreUrl = moreLink?.url
                            // The hot group-buy URL is written to prefs at most once per
                            // view-model. It is written only when the more link is non-empty and
                            // points at the hot group-buy path.
                            if (!viewModel.isHotGroupBuyUrlSaved && views.ViewFinder.isNotEmpty(moreUrl) &&
                                moreUrl!!.contains("/mall/all/groupbuy/hot")
                            ) {
                                Prefs.instance.putString("mall_all_group_buy_hot_url", moreUrl)
                                viewModel.isHotGroupBuyUrlSaved = true
                            }
                            // The section key "new_groupbuys" selects the new card layout for
                            // every card in that section.
                            val isNewGroupBuys = section.key == "new_groupbuys"
                            val cardItems = buildList<Any> {
                                if (isNewGroupBuys) {
                                    for (card in cards) {
                                        add(NewGroupBuyCardItem(GroupBuyMappers.toCardModel(card)))
                                    }
                                } else {
                                    for (card in cards) {
                                        add(GroupBuyCardItem(GroupBuyMappers.toCardModel(card)))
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
                            // followsFlashSale is set by a flash-sale section and cleared only by
                            // a group-buy section. A grid section in between leaves it set, so the
                            // next group-buy section still counts as following the flash sale.
                            isFirstGroupBuy = false
                            followsFlashSale = false
                        }
                        is ShoppingMallBranchFlashSaleSection -> {
                            val sectionTitle = section.title
                            // The section end time is in seconds and the flash-sale data takes
                            // milliseconds, so 1000 s becomes 1000000 ms.
                            val endTimeMillis = section.endTime * 1000
                            val linkUrl = section.link.url
                            val products = section.products.map { product ->
                                ProductCardData(
                                    product.id.toString(),
                                    CategoryV3.DEFAULT,
                                    product.name,
                                    product.price,
                                    product.link,
                                    listOf(product.image),
                                    product.subtitle,
                                    product.remainingCount
                                )
                            }
                            list.add(FlashSaleSectionItem(sectionTitle, FlashSaleData(endTimeMillis, linkUrl, products)))
                            followsFlashSale = true
                        }
                        is ShoppingMallBranchGridSection -> {
                            list.add(GridSectionItem(section.title, section.items))
                        }
                    }
                }
                for (banner in branch.mlEventBanners) {
                    list.add(MlEventBannerItem(banner))
                }
                // Paths containing "mall/all" use the all-mall curation set. Every other branch
                // path uses the branch's own curations.
                val curations = if (path.contains("mall/all")) branch.allMallCurations else branch.curations
                if (curations.isNotEmpty()) {
                    // Headings are used in order. The first one titles the curation block if there
                    // is one, and the next one titles the ranking block. With no curations, the
                    // first heading goes to the ranking block instead.
                    val heading = headings.firstOrNull()
                    if (heading != null) {
                        list.add(HeadingItem(heading.title))
                        headings.removeFirstOrNull()
                    }
                    // Curations without cards get no section at all, including their more link.
                    for (curation in curations.filter { it.cards.isNotEmpty() }) {
                        val cardItems = ArrayList<Any>()
                        curation.cards.map { card ->
                            val price = RichPriceInfo(card.price, card.originalPrice, null, "TWD", "", "")
                            val badges = card.badges?.map { badge ->
                                BadgeV3(badge.text, badge.textColor, badge.backgroundColor, "left", badge.iconUrl)
                            }
                            val model = CurationCardModel(
                                card.id,
                                card.name,
                                price,
                                card.image ?: Image.EMPTY,
                                LinkV2(card.linkType, card.linkUrl),
                                card.isSoldOut,
                                badges,
                                path
                            )
                            cardItems.add(CurationCardItem(model))
                        }
                        if (curation.hasMore) {
                            cardItems.add(CurationMoreItem(curation.moreUrl ?: ""))
                        }
                        list.add(
                            CurationSectionItem(
                                curation.title,
                                curation.subtitle,
                                curation.image ?: Image.EMPTY,
                                cardItems,
                                curation.id
                            )
                        )
                    }
                }
                if (itemLists.isNotEmpty()) {
                    val heading = headings.firstOrNull()
                    if (heading != null) {
                        list.add(HeadingItem(heading.title))
                        headings.removeFirstOrNull()
                    }
                    for (itemList in itemLists) {
                        // Item lists with null or empty products are skipped, even when hasMore is
                        // set.
                        if (!itemList.products.isNullOrEmpty()) {
                            val productItems = ArrayList<Any>()
                            val products = itemList.products
                            if (products != null) {
                                for (product in products) {
                                    val price = RichPriceInfo(product.price, product.originalPrice, null, "TWD", "", "")
                                    val image = product.image
                                    val images = if (image != null) listOf(image) else emptyList()
                                    val badges = product.badges?.map { badge ->
                                        BadgeV3(badge.text, badge.textColor, badge.backgroundColor, "left", badge.iconUrl)
                                    } ?: emptyList()
                                    val model = ProductCardModel(
                                        product.id,
                                        "",
                                        CategoryV3.DEFAULT,
                                        product.name,
                                        "",
                                        price,
                                        LinkV2(product.linkType, product.linkUrl),
                                        images,
                                        emptyList(),
                                        false,
                                        product.isSoldOut,
                                        badges,
                                        "",
                                        0
                                    )
                                    productItems.add(RankingProductItem(model))
                                }
                            }
                            if (itemList.hasMore) {
                                productItems.add(RankingMoreItem(itemList.moreUrl ?: ""))
                            }
                            list.add(RankingSectionItem(itemList.title, itemList.subtitle, productItems))
                        }
                    }
                }
                viewModel.items.addAll(list)
                val tracker = viewModel.pageTracker
                tracker.path = pagePath
                tracker.title = title
                tracker.meta = sectionsResult.meta
                viewModel.pageInfo.k(Pair(pagePath, title))
                viewModel.itemUpdates.k(ListUpdate(ListUpdateType.SET, list))
                viewModel.refreshState.k(Idle)
                viewModel.loadState.k(Loaded)
            } else {
                // When both loads failed, only the sections error is posted.
                val error = if (sectionsFailed) sectionsOutcome.requireError() else branchOutcome.requireError()
                viewModel.refreshState.k(Idle)
                ErrorPoster.post(error, viewModel.loadState)
            }
            Unit
        }
    }

    private suspend fun loadQuestionDetail(scope: CoroutineScope): Any {
        val viewModel = secondArg as QuestionDetailViewModel
        val result = viewModel.getQuestionDetail.execute(QuestionDetailParams(viewModel.questionId))
        when (result) {
            is Failure -> ErrorPoster.post(result.error, viewModel.loadState)
            is Success -> {
                val apiResult = result.data as ApiSingleDataResult<*>
                val detail = apiResult.data as QAQuestionDetail
                // A missing meta throws here, after the detail itself has loaded.
                val meta = apiResult.meta!!
                val items = ArrayList<DetailItem>()
                val categories = detail.categories.map { category ->
                    CategoryTag(category.name, category.link.url)
                }
                val author = detail.author
                val babies = author.babies.map { baby ->
                    BabyInfo(baby.name, baby.birthday, baby.gender)
                }
                val authorInfo = AuthorInfo(author.id, author.name, author.avatarUrl, babies)
                val content = QuestionContent(
                    detail.title,
                    categories,
                    detail.body,
                    detail.viewCount,
                    authorInfo,
                    detail.postedAt,
                    detail.photos,
                    detail.likeCount,
                    detail.followCount,
                    detail.isFollowing
                )
                items.add(QuestionItem(content))
                viewModel.questionDetail = detail
                viewModel.pageTitle.k(meta["title"] as String)
                viewModel.questionTitle.k(detail.title)
                viewModel.items.addAll(items)
                viewModel.itemUpdates.k(ListUpdate(ListUpdateType.SET, items))
                viewModel.likeCount = detail.likeCount
                viewModel.followCount = detail.followCount
                viewModel.isFollowing = detail.isFollowing
                viewModel.loadState.k(Loaded)
            }
        }
        // The loading placeholders and the two follow-up loads start only after the question loads
        // successfully. The loads are launched, not awaited, so this task returns before they
        // finish.
        if (result is Success) {
            val loadingItems = listOf<DetailItem>(
                RecommendProductsItem(DetailItemType.RECOMMEND_PRODUCTS_LOADING),
                AnswersItem(DetailItemType.ANSWERS_LOADING)
            )
            viewModel.items.addAll(loadingItems)
            viewModel.itemUpdates.k(ListUpdate(ListUpdateType.ADD, loadingItems))
            scope.launch(block = DetailLoadTask(viewModel, null, 0))
            scope.launch(block = DetailLoadTask(viewModel, null, 1))
        }
        return Unit
    }

    private suspend fun saveImageToFile(): File? {
        // A null uri or a failed decode returns null without saving anything.
        val uri = firstArg as Uri? ?: return null
        val bitmap = UriBitmapReader.read(uri, -1) as Bitmap? ?: return null
        val application = (secondArg as QuestionDetailViewModel).application
        return withContext(Dispatchers.IO, SaveBitmapTask(application, bitmap, 60, null)) as File?
    }

    private suspend fun refreshAll(scope: CoroutineScope): Any {
        val viewModel = secondArg as RefreshingViewModel
        val firstJob = scope.launch(Dispatchers.IO, block = RefreshTask(viewModel, null, 3))
        val secondJob = scope.launch(Dispatchers.IO, block = RefreshTask(viewModel, null, 4))
        // Both IO refreshes run at the same time and must both finish before the flags change and
        // the next refresh starts.
        firstJob.join()
        secondJob.join()
        viewModel.isLoading = true
        viewModel.isLoading = false
        // This refresh is launched in viewModelScope rather than in scope, so it is not awaited
        // and is tied to the view-model.
        viewModel.viewModelScope.launch(block = RefreshTask(viewModel, null, 0))
        return Unit
    }

    private suspend fun reportEvent(): Any {
        val reporter = firstArg as EventReporter
        val eventName = secondArg as String
        val deviceId = reporter.deviceInfo.currentId()
        val params = EventParams(eventName, deviceId)
        reporter.sendEvent.submit(params)
        return Unit
    }

    private suspend fun observeMarketNewBrand(): Any {
        val activity = firstArg as MarketNewBrandActivity
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED, s_2(activity, secondArg as String, null, 20))
        return Unit
    }

    private suspend fun collectOnListingResumed(): Any {
        val owner = (firstArg as ListingFragment).viewLifecycleOwner
        // The collection restarts each time the fragment's view reaches RESUMED and stops when it
        // drops below. It is bound to the view lifecycle, not the fragment's own.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED, PairCollectTask(secondArg as Pair<*, *>, null, 0))
        return Unit
    }

    private suspend fun fetchStoreStatus(): Any {
        val viewModel = secondArg as StoreViewModel
        val status = viewModel.status
        // If the fetch throws, status keeps its previous value.
        val fetched = viewModel.remoteSource.fetch()
        status.k(fetched)
        return Unit
    }

    private suspend fun collectOnStoreResumed(): Any {
        val owner = (firstArg as StoreFragment).viewLifecycleOwner
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED, PairCollectTask(secondArg as Pair<*, *>, null, 1))
        return Unit
    }

    private suspend fun collectRefundInputs(): Any {
        val view = firstArg as RefundNormalProductView
        val inputs = view.refundInputHandler.inputs
        val item = secondArg as RefundItem
        val collector = SwitchingCollector(17, view)
        val callback = RefundInputCallback(collector, item, 0)
        // collect suspends until the input flow completes or this coroutine is cancelled.
        inputs.collect(ForwardingCollector(callback, 6))
        return Unit
    }

    private suspend fun awaitCountdown(): Any {
        val item = firstArg as CountdownItem
        // An end time already in the past gives a delay of zero or less, which returns at once.
        // The expired position is then posted without waiting.
        delay(item.endTimeMillis - Instant.now().toEpochMilli())
        (secondArg as CountdownViewModel).expiredPosition.k(item.position)
        return Unit
    }

    private suspend fun collectOnBranchResumed(): Any {
        val owner = (firstArg as BranchEntranceFragment).viewLifecycleOwner
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED, PairCollectTask(secondArg as Pair<*, *>, null, 2))
        return Unit
    }
}
