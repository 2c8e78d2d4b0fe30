/*
 * Runs many small suspend bodies from one continuation class, with caseId picking the body and
 * label marking where it resumes. A caller captures arguments in first, second and third. n copies
 * them into a fresh task bound to a completion, and invoke starts that task by calling q with
 * Unit. Awaited calls take this task as their continuation, either through awaitOn or by being
 * passed this directly, so a finished await comes back through resumeWith into q, which jumps to
 * the step after it. Values needed after a suspension are parked in first or second before label
 * is advanced. Any result other than COROUTINE_SUSPENDED, or a thrown exception, is passed on to
 * completion.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callback

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.InputEvent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage

import tw.com.norsatix.norsatix.NorsaTixApp
import app.user.UserSession
import app.account.BrowsingHistoryViewModel as RecentViewModel
import browsing.ResultCollector
import app.account.WishListViewModel
import app.history.HistoryItem as CardItem
import app.history.GroupBuyHistoryItem as GroupBuyCardItem
import app.history.ProductHistoryItem as ProductCardItem
import app.curation2.CurationTabItem as CatalogTab

import com.google.android.gms.internal.measurement.ValueKind
import com.google.android.gms.internal.measurement.ResultChecks
import com.google.android.gms.internal.measurement.z3_2

import app.curation.ArrayCurationEntity as CatalogTabsItem
import app.curation.BannerCurationEntity as CoverItem
import app.curation.CurationItem
import app.curation.CurationViewModel
import app.curation.SystemFilterBarItem as FilterTabsItem
import app.curation.InformationCurationEntity as InformationItem
import app.curation.TrackingData as PageSource
import app.curation.CurationItemsEntity as ProductRowItem
import app.curation.PromotionBannerEntity as PromoteBannerItem
import app.curation.RecommendationSection as RecommendationItem
import app.curation.ReviewsItem
import app.curation.CurationItemsGroupEntity as SubjectHeaderItem
import curation.CurationParams
import tw.com.norsatix.norsatix.data.curation.CurationFilterCategory

import search.ProductViewCoroutine

import app.errors.ErrorHandler as ErrorPoster
import event.Event
import app.queue.OneShotValue
import analytics.FacebookContentTracker
import app.mall.filter2.FilterLoadContinuation
import app.mall.filter2.FilterPredicateFunction
import app.common.model.KeyValue
import app.mall.filter2.ShoppingMallFilterViewModel as FilterViewModel
import app.product.toProductCardItem
import app.product.toMediumProductCard
import tw.com.norsatix.norsatix.data.productcard.MarketProductCardV3Entity


import app.groupbuy6.GroupBuyInfo as GroupBuyCard
import app.marketcategory.MarketCategoryViewModel as GroupBuyListViewModel
import app.marketcategory.CategoryLoadCoroutine
import app.marketcategory.CategoryResultHandler
import tw.com.norsatix.norsatix.data.browsinghistory.BrowsingHistory as HistoryEntry
import app.reviews.ReviewsData

import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.channels.ClosedSendChannelException

import viewmodel.UrlResolverViewModel as LinkResolver
import listupdate.ListUpdate
import listupdate.LoadMoreState
import listupdate.ListUpdateOperation as UpdateType


import app.ui2.UiUtils
import app.fetch.LoadedState as ContentState
import app.fetch.EmptyState
import app.fetch.ErrorResult as ErrorState
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.Idle as IdleState
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.Either.Success
import app.fetch.RequestExecutor as UseCase
import push.ProductCard as BrowseRecordParams
import push.ItemType as ContentType
import push.UserDetailParams as ProfileUpdateParams
import app.browsing.RepositoryFetch as ApiUseCase
import push.ModifiedSubscribeListParams
import permission.PermissionCallback
import permission.PermissionFragment
import permission.PermissionRequester
import permission.PermissionResult
import permission.PermissionState as PermissionStatus
import permission.PermissionCallback as PermissionHandler
import product.Product as ProductCardData
import tw.com.norsatix.norsatix.event.qa.QuestionPostedEvent
import app.coroutines.PostQuestionViewModel
import reply.ReplyViewModel
import replyapi.ReplyParams
import replyapi.ReplyUseCase
import app.util.CommonUtils
import app.action.SearchHistoryViewModel
import app.action.SearchHistoryViewModel2
import app.search.KeywordCtaParams
import app.action.SearchViewModel as SearchResultViewModel
import app.search.SearchParams as SearchProductsParams
import app.search2.FilterTypeItem as FilterGroupTab
import app.search2.RecommendType as SortType
import strings.ViewFinder
import app.user.WishlistManager
import analytics2.SessionTracker
import app.tracking.TrackingPaymentAction
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.badge.BadgeV2
import tw.com.norsatix.norsatix.data.badge.BadgeV3
import tw.com.norsatix.norsatix.data.category.CategoryV3
import tw.com.norsatix.norsatix.data.curation.CoverImg
import tw.com.norsatix.norsatix.data.curation.MarketCurationResult
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterOption
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuysV2Result
import tw.com.norsatix.norsatix.data.groupbuy.MarketCategoryGroupBuyCardEntity
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.market.MarketProdInfo
import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.data.product.ProductOptionV3
import tw.com.norsatix.norsatix.data.product.RealTimeInfo
import tw.com.norsatix.norsatix.data.review.ReviewInfo
import tw.com.norsatix.norsatix.data.review.ReviewsAuthor
import tw.com.norsatix.norsatix.data.review.ReviewsProduct
import tw.com.norsatix.norsatix.view.FilterCategoryItem
import tw.com.norsatix.norsatix.view.FilterOptionItem
import tw.com.norsatix.norsatix.data.search.SearchProductsResult
import tw.com.norsatix.norsatix.data.user.ModifiedSubscribeInfo
import tw.com.norsatix.norsatix.data.user.WishListItem
import tw.com.norsatix.norsatix.ec.market.MarketProdInfoActivity
import tw.com.norsatix.norsatix.fcm.MyFcmListenerService
import tw.com.norsatix.norsatix.launch.LaunchActivity
import tw.com.norsatix.norsatix.mine.MineEditActivity
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView

/**
 * Coroutine bodies selected by [caseId]. [label] is the resume point; [first], [second] and
 * [third] hold the captured arguments and the values kept across suspensions.
 */
class CoroutineTask : kotlin.coroutines.Continuation<Any?>, suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Starts at 0 and is set just before each await to the step that should run on resume. A body
     * resumed with any label it does not expect throws IllegalStateException.
     */
    var label: Int = 0
    /**
     * n maps any value without its own branch to 26, and q sends every unlisted value to the same
     * group-buy body.
     */
    val caseId: Int
    /**
     * Besides a captured argument, it holds the receiving CoroutineScope for cases 23 and 26, and
     * later the Deferred or view model those bodies keep across their awaits.
     */
    var second: Any? = null
    /**
     * Set by every constructor and never reassigned. Most bodies read their view model, service or
     * callback from it.
     */
    val third: Any?
    var first: Any? = null

    /** Resumed with the body's result once it finishes; null only on the task the callers build. */
    private var completion: kotlin.coroutines.Continuation<Any?>? = null

    /**
     * The !! means the context may be read only on a task built with a completion, such as one
     * made by n.
     */
    override val context: kotlin.coroutines.CoroutineContext
        get() = completion!!.context

    /**
     * An awaited call resumes the body here: q runs again from label, and a finished body (value or
     * exception) resumes completion.
     */
    override fun resumeWith(result: kotlin.Result<Any?>) {
        val outcome = try {
            // getOrThrow rethrows a failed await inside the try, so that exception, like any
            // thrown by q itself, reaches completion as a failure.
            q(result.getOrThrow())
        } catch (e: Throwable) {
            completion!!.resumeWith(kotlin.Result.failure(e))
            return
        }
        // COROUTINE_SUSPENDED means q has started another await with this task. completion is
        // resumed only after the last await finishes.
        if (outcome !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
            completion!!.resumeWith(kotlin.Result.success(outcome))
        }
    }

    /**
     * Each body reads these slots back by position, laid out for its caseId as n passes them.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) {
        this.completion = completion as kotlin.coroutines.Continuation<Any?>?
        this.caseId = caseId
        first = arg0
        second = arg1
        third = arg2
    }

    /**
     * Leaves first null. That slot is later used to keep a value across a suspension.
     */
    constructor(arg1: Any?, arg2: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) {
        this.completion = completion as kotlin.coroutines.Continuation<Any?>?
        this.caseId = caseId
        second = arg1
        third = arg2
    }

    /**
     * Only third is captured. For cases 23 and 26, n stores the receiver in second afterwards.
     */
    constructor(arg2: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) {
        this.completion = completion as kotlin.coroutines.Continuation<Any?>?
        this.caseId = caseId
        third = arg2
    }

    /** Runs a suspend call with this task as its continuation, the way the bodies below await. */
    private fun awaitOn(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Case 23 body. Before the page fetch it obtains categoriesJob, a Deferred for
     * FilterLoadContinuation on Dispatchers.IO, and awaits it only after the page result is in. It
     * then merges the categories, fills default selections and sets the title and load state.
     */
    private fun loadFilterData(value: Any?): Any? {
        // At label 2 this is replaced from second, which holds the same view model stored before
        // that await.
        var viewModel = third as FilterViewModel
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var pageResult: ApiSingleDataResult<*>
        var response: Any? = value
        run awaited@{
            val categoriesJob: kotlinx.coroutines.Deferred<*>
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    pageResult = first as ApiSingleDataResult<*>
                    viewModel = second as FilterViewModel
                    // Label 2 resume: pageResult and viewModel come back from first and second.
                    // The categories result is value itself, already held in response.
                    ResultChecks.throwOnFailure(value)
                    return@awaited
                }
                // Label 1 resume: the page response is value, and the Deferred saved in second is
                // needed for the next await.
                categoriesJob = second as kotlinx.coroutines.Deferred<*>
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                val scope = second as kotlinx.coroutines.CoroutineScope
                // The Deferred is stored in second because the page fetch below may suspend, and
                // it is awaited only at label 2.
                categoriesJob = ie.b0_2.d(scope, kotlinx.coroutines.Dispatchers.IO, FilterLoadContinuation(viewModel, 0), 2)
                val targetId = viewModel.pageIndex
                second = categoriesJob
                label = 1
                // The page index is read before the await, so a later change to pageIndex does not
                // affect this request.
                response = awaitOn { FilterViewModel.fetchPage(viewModel, targetId) }
                if (response === suspended) {
                    return suspended
                }
            }
            val page = response as Either<*, *>
            if (page is Failure<*>) {
                // A failed page fetch ends the body without awaiting categoriesJob. The error is
                // handed to the result live data, and the title and load state below are not set.
                app.errors.ErrorHandler.handleError(page.error as Throwable, viewModel.getResultLiveData)
                return Unit
            }
            if (page !is Success<*>) {
                throw NoWhenBranchMatchedException()
            }
            pageResult = page.data as ApiSingleDataResult<*>
            // viewModel and pageResult are stored before label 2 because both are read after the
            // categories await.
            second = viewModel
            first = pageResult
            label = 2
            val categories = awaitOn { categoriesJob.await() }
            if (categories === suspended) {
                return suspended
            }
            response = categories
        }
        // A categories result that is not Success leaves the filter lists as they are. The title
        // and load state are still set from the page result.
        val categoriesResult = response as Either<*, *>
        if (categoriesResult is Success<*>) {
            val categories = viewModel.filterCategories
            val selected = viewModel.selectedItems
            categories.addAll(categoriesResult.asRight() as Collection<ShoppingMallFilterCategory>)
            kd.p_2.u(selected, FilterPredicateFunction(viewModel, 0))
            // Only single-choice categories get a default. A multiple-choice category is never
            // added here.
            val visible = ArrayList<Any?>()
            for (category in viewModel.filterCategories) {
                if (!category.isMultipleChoice) {
                    visible.add(category)
                }
            }
            // A category is skipped when some selected entry's key equals its value. Otherwise a
            // KeyValue pairing the category value with the option value from kd.j_2.y is added.
            // For example, with sort (single) and brand (multiple) and only a brand key selected,
            // sort gets an entry and brand does not.
            outer@ for (element in visible) {
                val category = element as ShoppingMallFilterCategory
                if (!selected.isEmpty()) {
                    for (chosen in selected) {
                        if (chosen.key == category.value) {
                            continue@outer
                        }
                    }
                }
                selected.add(KeyValue(category.value, (kd.j_2.y(category.options) as ShoppingMallFilterOption).value, 0))
            }
            // Publishing comes after the defaults are added, so the published items already
            // include them.
            viewModel.publishFilterItems()
        }
        val titleData = viewModel.filterItemsLiveData
        // pageMeta must be non-null and hold a String under title, or the !! or the cast throws.
        val meta = pageResult.pageMeta!!
        titleData.value = meta.get("title") as String
        val loadState = viewModel.getResultLiveData
        val listUpdate = viewModel.selectedLiveData.value
        // The state follows selectedLiveData's current list, not the fetched page. An empty list
        // gives EmptyState even when both requests succeeded, and a null value throws.
        loadState.value = if (listUpdate!!.data.isEmpty()) EmptyState else ContentState
        return Unit
    }

    /**
     * Case 24 body. It posts a question built from the title in first, the content in second and
     * the selected option and sub-option, then reports the outcome through the view model's live
     * data and event bus.
     */
    private fun postQuestion(value: Any?): Any? {
        val viewModel = third as PostQuestionViewModel
        val response: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(value)
            response = value
        } else {
            ResultChecks.throwOnFailure(value)
            val title = first as String
            val content = second as String
            // Both selections must be non-null when the post starts, or the !! throws before any
            // request is sent.
            val option = viewModel.getSelectedOption()!!
            val optionId = option.id
            val subOption = viewModel.getSelectedSubOption()!!
            val subOptionId = subOption.id
            // The attached bitmap is the value held by its source live data.
            val image = (viewModel.attachedBitmapSourceLive.value as androidx.lifecycle.LiveData<*>).value as Bitmap?
            val request = app.qa.QuestionDraftParams(title, content, optionId, subOptionId, image)
            // stageState is the QaPostSource built with mode 13, the one that posts a question.
            val useCase: UseCase = viewModel.stageState
            label = 1
            response = awaitOn { useCase.execute<Any?, Any?>(request) }
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (response === suspended) {
                return suspended
            }
        }
        val outcome = response as Either<*, *>
        // The post state goes back to Idle on both success and failure.
        viewModel.getPostState().k(IdleState)
        if (outcome is Failure<*>) {
            val error = outcome.error as Throwable
            // A failure is both delivered through errorEvent and logged with no extra message.
            viewModel.errorEvent.k(OneShotValue(error))
            logging.ErrorLogger.logException(error, null)
        } else {
            if (outcome !is Success<*>) {
                throw NoWhenBranchMatchedException()
            }
            // The Success data must be an Int, which postedEvent carries as a one-shot value.
            val questionId = outcome.data as Int
            // The option is read again after the await, so the posted event carries whatever
            // option is selected when the response arrives.
            val option = viewModel.getSelectedOption()!!
            val event = QuestionPostedEvent(option.id)
            viewModel.eventBus.post(event)
            viewModel.postedEvent.k(OneShotValue(questionId))
        }
        return Unit
    }

    /**
     * Case 25 body. It sends a Viewed Page event built from the two optional strings in first and
     * second through the use case in third. Whatever sendAsync returns is dropped.
     */
    private fun trackViewedPage(value: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            val event = SessionTracker.buildPageEvent("Viewed Page", first as String?, second as String?, null)
            val useCase = third as TrackingPaymentAction
            label = 1
            val sent = awaitOn { useCase.sendAsync(event) }
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (sent === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Case 16 body. It fetches the curation (label 1) and builds the display items, then saves a
     * browsing-history record (label 2). For an adult curation with no logged-in user it waits on
     * the login lock (label 3), then sets up tabs, filters, list, title and tracking.
     */
    private fun loadCuration(value: Any?): Any? {
        val viewModel = third as CurationViewModel
        val unit = Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var items: MutableList<CurationItem>
        var index: Int
        run unlocked@{
            var lock: kotlinx.coroutines.sync.Mutex
            run built@{
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 3 resume: the login lock has been taken, so it is released at
                            // once and the body goes straight to the tab setup.
                            lock = second as kotlinx.coroutines.sync.Mutex
                            items = first as MutableList<CurationItem>
                            ResultChecks.throwOnFailure(value)
                            index = 0
                            lock.unlock(null)
                            return@unlocked
                        }
                        // Label 2 resume: the history save finished. items comes back from first,
                        // and the adult check runs next.
                        items = first as MutableList<CurationItem>
                        ResultChecks.throwOnFailure(value)
                        index = 0
                        return@built
                    }
                    ResultChecks.throwOnFailure(value)
                    response = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    // brand_ids and category_ids hold the selected filter KeyValues, and only
                    // their values are sent. A missing key sends null rather than an empty list.
                    val brandFilters = viewModel.queryParams.get("brand_ids") as List<KeyValue>?
                    val brandIds: ArrayList<String>?
                    if (brandFilters != null) {
                        brandIds = ArrayList(kd.l.r(brandFilters, 10))
                        for (selected in brandFilters) {
                            brandIds.add(selected.value)
                        }
                    } else {
                        brandIds = null
                    }
                    val categoryFilters = viewModel.queryParams.get("category_ids") as List<KeyValue>?
                    val categoryIds: ArrayList<String>?
                    if (categoryFilters != null) {
                        categoryIds = ArrayList(kd.l.r(categoryFilters, 10))
                        for (selected in categoryFilters) {
                            categoryIds.add(selected.value)
                        }
                    } else {
                        categoryIds = null
                    }
                    val request = CurationParams(viewModel.curationName, brandIds, categoryIds)
                    val useCase: UseCase = viewModel.getCurationInfoCase
                    label = 1
                    response = awaitOn { useCase.execute<Any?, Any?>(request) }
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Either<*, *>
                // On failure the body ends with ErrorState, before curationResult is assigned, so
                // the previous result stays in the view model.
                if (outcome is Failure<*>) {
                    val loadState = viewModel.loadingState.value
                    val error = outcome.asLeft() as Throwable
                    loadState.k(ErrorState(error))
                    return unit
                }
                val curation = outcome.asRight() as MarketCurationResult?
                viewModel.curationResult = curation
                curation!!
                // Items are added in this order: cover if present, information, promotion banner
                // if present, recommendation if it has products, reviews if present, then the
                // catalog section for the curation's style.
                val list = ArrayList<CurationItem>()
                items = list
                val data = curation.data
                val cover = data.cover
                val catalog = data.catalog
                val coverImages = cover.coverImgs
                if (coverImages != null) {
                    list.add(CoverItem(coverImages))
                }
                list.add(InformationItem(data.information))
                val banner = data.promoteBannerInfo
                if (banner != null) {
                    list.add(PromoteBannerItem(banner.bannerList))
                }
                // A recommendation with an empty product list is treated as absent and adds no
                // row.
                val recommendation = data.recommendation?.takeIf { !it.products.isEmpty() }
                if (recommendation != null) {
                    val products = recommendation.products as List<MarketProductCardV3Entity>
                    val cards = ArrayList<Any?>(kd.l.r(products, 10))
                    for (product in products) {
                        // The curation id is read from curationResult for each card. That result
                        // was just assigned, so it is non-null here.
                        val current = viewModel.curationResult!!
                        cards.add(product.toMediumProductCard(current.id))
                    }
                    list.add(RecommendationItem(recommendation.title, cards))
                }
                val reviews = data.reviews
                if (reviews != null) {
                    // Each comment becomes a review row (author, rating, content, image and link),
                    // the item the review list's adapter binds.
                    val reviewItems = ArrayList<Any?>()
                    for (comment in reviews.comments as List<tw.com.norsatix.norsatix.data.curation.CurationComment>) {
                        reviewItems.add(tw.com.norsatix.norsatix.data.review.ReviewsItem(ReviewsAuthor(comment.member.name, comment.member.avatar ?: ""),
                            comment.rating, comment.content ?: "", "", comment.images?.defaultUrl, ReviewsProduct(comment.product.itemId), comment.link))
                    }
                    // A show-more link exists only when showMoreUrl is set. Its text falls back to
                    // an empty string when showMorePath is null.
                    val linkUrl = reviews.showMoreUrl
                    val link: LinkV2?
                    if (linkUrl != null) {
                        val linkText = reviews.showMorePath
                        link = LinkV2(linkText ?: "", linkUrl)
                    } else {
                        link = null
                    }
                    val summary = ReviewsData(link, reviews.totalCount, reviews.rating, reviewItems)
                    list.add(ReviewsItem(summary))
                }
                // A style other than manual or system adds no catalog section and, further down,
                // no tab setup.
                val type = curation.style
                if (type == "manual") {
                    val tabs = ArrayList<Any?>()
                    val sections = ArrayList<CurationItem>()
                    // Manual style needs catalog.subjects to be non-null. Each subject adds a tab,
                    // a header and its product rows.
                    val subjects = catalog.subjects!! as List<tw.com.norsatix.norsatix.data.curation.CurationCatalogSubject>
                    var subjectIndex = 0
                    var position = 0
                    for (subject in subjects) {
                        // position counts the header and rows added so far, so list.size +
                        // position is the list index the tab points at. For example, with 3 items
                        // before the catalog the tabs item sits at 3 and the first header at 4. If
                        // that subject yields 3 rows at 5 to 7, the second tab points to 3 + 5 =
                        // 8.
                        position++
                        tabs.add(CatalogTab(subject.id, subject.shortTitle, list.size + position))
                        sections.add(SubjectHeaderItem(subjectIndex, subject.title))
                        val products = subject.products as List<MarketProductCardV3Entity>
                        val cards = ArrayList<Any?>(kd.l.r(products, 10))
                        for (product in products) {
                            val current = viewModel.curationResult!!
                            cards.add(product.toProductCardItem(current.id))
                        }
                        val rows = kd.j_2.v(cards, 2)
                        var rowIndex = 0
                        for (row in rows) {
                            // Only the first row of each subject is flagged true. Each row also
                            // advances position for the next tab's target.
                            sections.add(ProductRowItem(row as List<*>, rowIndex == 0))
                            position++
                            rowIndex++
                        }
                        subjectIndex++
                    }
                    // The tabs item goes in before the sections, which is why the tab targets
                    // above count from list.size plus one.
                    list.add(CatalogTabsItem(tabs))
                    list.addAll(sections)
                } else if (type == "system") {
                    // System style needs catalog.meta and catalog.filter to be non-null. Its
                    // pagination feeds the paging state reset below.
                    val meta = catalog.meta!!
                    viewModel.pagination = meta.paginationV3
                    val categories = catalog.filter!! as List<CurationFilterCategory>
                    // LinkedHashMap keeps the categories in server order. Each category is kept
                    // under its key as the filter sheet shows it, where selectSection reads it.
                    val groups = LinkedHashMap<String, Any>()
                    for (category in categories) {
                        val options = (category.options as List<tw.com.norsatix.norsatix.data.curation.CurationFilterOption>).map { FilterOptionItem(it.title, it.value, 0) }
                        groups.put(category.value, listOf(FilterCategoryItem(category.value, category.title, category.isMultipleChoice, options)))
                    }
                    viewModel.filterParams = groups
                    // The tabs follow the same server order and use each category's shortenTitle.
                    val groupTabs = ArrayList<FilterGroupTab>(groups.size)
                    for (category in categories) {
                        groupTabs.add(FilterGroupTab(category.value, category.shortenTitle))
                    }
                    list.add(FilterTabsItem(groupTabs))
                    // Rows get the hot flag only when the current sortType is HOT.
                    list.addAll(viewModel.buildProductRows(catalog.products as List<MarketProductCardV3Entity>?, viewModel.sortType == SortType.HOT, true))
                }
                // Paging is reset before the history save, and items is kept in first so it
                // survives the label 2 await.
                viewModel.refreshPaging()
                first = items
                label = 2
                val current = viewModel.curationResult!!
                val currentData = current.data
                val images = currentData.cover.coverImgs
                val coverUrl: String
                // The first cover's default URL is used only when z3_2.j accepts the image list.
                // Otherwise the record gets an empty URL.
                if (z3_2.j(images)) {
                    // index is zeroed on every path, including the label 2 and 3 resumes, because
                    // the tab search below counts from it.
                    index = 0
                    coverUrl = (images!!.get(0) as CoverImg).images.defaultUrl
                } else {
                    index = 0
                    coverUrl = ""
                }
                val expert = currentData.information.expert
                // A missing expert gives an empty name, and missing reviews give a rating of 0.
                val expertName = if (expert != null) expert.name else ""
                val currentReviews = currentData.reviews
                val rating = if (currentReviews != null) currentReviews.rating else 0.0f
                val record = BrowseRecordParams(current.id, ContentType.CURATION, coverUrl, current.title, expertName, current.url, rating)
                // The save's result is dropped. Only a suspension changes the flow.
                val saved = awaitOn { viewModel.saveBrowsingHistoryCase.execute<BrowseRecordParams, Any?>(record) }
                if (saved === suspended) {
                    return suspended
                }
            }
            val current = viewModel.curationResult!!
            // For an adult curation with no logged-in user, headerState gets a one-shot event. The
            // body then suspends until it can take loginLock, and releases it at once. items and
            // the lock are kept in first and second for the label 3 resume.
            if (current.meta.isAdult) {
                if (!UserSession.isLoggedIn()) {
                    viewModel.headerState.value.k(OneShotValue(unit))
                    lock = viewModel.loginLock
                    first = items
                    second = lock
                    label = 3
                    if (awaitOn { lock.lock(null) } === suspended) {
                        return suspended
                    }
                    lock.unlock(null)
                }
            }
        }
        val curation = viewModel.curationResult
        val tracker = viewModel.trackingHandler
        val tabRange = viewModel.curationItemGroupRange
        val type = curation!!.style
        // Stays -1 when items holds no tab item. Otherwise it becomes the tab item's index.
        var targetIndex = -1
        if (type == "manual") {
            // tabsPosition repeats the same search as targetIndex and is -1 when nothing matches.
            // Only tabsPosition is kept in the view model.
            val iterator = items.iterator()
            var tabsPosition = 0
            while (true) {
                if (!iterator.hasNext()) {
                    tabsPosition = -1
                    break
                }
                if (iterator.next() is CatalogTabsItem) {
                    break
                }
                tabsPosition++
            }
            for (item in items) {
                if (item is CatalogTabsItem) {
                    targetIndex = index
                    break
                }
                index++
            }
            // For example, with the tabs at index 3 in a 13-item list, tabRange gets (3, 12).
            val lastIndex = items.size - 1
            val tabItems = ArrayList<Any?>()
            for (item in items) {
                if (item is CatalogTabsItem) {
                    tabItems.add(item)
                }
            }
            // Throws when no CatalogTabsItem exists, although manual style always adds one.
            val tabs = (kd.j_2.y(tabItems) as CatalogTabsItem).catalog
            viewModel.tabPosition = tabsPosition
            tabRange.k(Pair(targetIndex, lastIndex))
            viewModel.tabState.k(tabs)
            val latest = viewModel.curationResult!!
            // Tracking data is tagged with the curation id and the style's source name.
            tracker.trackingData = PageSource(latest.id, "manual_curation")
        } else if (type == "system") {
            val iterator = items.iterator()
            var tabsPosition = 0
            while (true) {
                if (!iterator.hasNext()) {
                    tabsPosition = -1
                    break
                }
                if (iterator.next() is FilterTabsItem) {
                    break
                }
                tabsPosition++
            }
            for (item in items) {
                if (item is FilterTabsItem) {
                    targetIndex = index
                    break
                }
                index++
            }
            val lastIndex = items.size - 1
            val tabItems = ArrayList<Any?>()
            for (item in items) {
                if (item is FilterTabsItem) {
                    tabItems.add(item)
                }
            }
            val tabs = (kd.j_2.y(tabItems) as FilterTabsItem).filters
            // Each query parameter key maps to whether its value collection is non-empty, and
            // every value must be a Collection. The capacity computed through kd.u_2.g0 is raised
            // to at least 16.
            val entries = viewModel.queryParams.entries
            val mapCapacity = kd.u_2.g0(kd.l.r(entries, 10))
            val capacity = if (mapCapacity < 16) 16 else mapCapacity
            val filterStates = LinkedHashMap<Any?, Any?>(capacity)
            for (entry in entries) {
                filterStates.put(entry.key, !(entry.value as Collection<*>).isEmpty())
            }
            viewModel.tabPosition = tabsPosition
            tabRange.k(Pair(targetIndex, lastIndex))
            viewModel.filterState.k(tabs)
            // goToBuyState gets the per-key filter flags, and refreshState gets the current sort
            // type, both as one-shot values.
            viewModel.goToBuyState.value.k(OneShotValue(filterStates))
            val sortEvent = viewModel.refreshState.value
            val sortType = viewModel.sortType
            sortEvent.k(OneShotValue(sortType))
            val latest = viewModel.curationResult!!
            tracker.trackingData = PageSource(latest.id, "system_curation")
        }
        // scrollState gets tabPosition, which is left unchanged for a style that set no tabs.
        viewModel.scrollState.k(viewModel.tabPosition)
        // The new items are added after anything already in viewModel.products; they do not
        // replace it.
        viewModel.products.addAll(items)
        // The list update carries only the new items, while products keeps any earlier entries as
        // well.
        viewModel.productListUpdate.value.k(ListUpdate(UpdateType.SET, items))
        viewModel.loadingState.value.k(ContentState)
        val titleData = viewModel.title
        val latest = viewModel.curationResult!!
        // pageMeta must hold a String under "title".
        val title = latest.pageMeta.get("title") as String
        titleData.k(title)
        val formatArgs = arrayOfNulls<Any>(1)
        val forId = viewModel.curationResult!!
        formatArgs[0] = forId.id
        val forName = viewModel.curationResult!!
        val name = forName.title
        // The event name is fb_tracking_gb formatted with the curation id, and the curation title
        // is passed as the content name.
        val eventName = NorsaTixApp.instance.getString(R.string.fb_tracking_gb, *formatArgs)
        FacebookContentTracker.trackContentView(eventName, name, null, null, null)
        return unit
    }

    /**
     * Case 19 body. It requests the permissions from second for the activity in first and collects
     * the result into a ResultCollector built with the handler from third and 10. The body ends
     * when collect returns.
     */
    private fun requestActivityPermissions(value: Any?): Any? {
        val activity = first as androidx.fragment.app.FragmentActivity
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            val requester = PermissionRequester(activity)
            val permissions = second as Array<String>
            val results = requester.requestPermissions(*permissions)
            val collector = ResultCollector(third as PermissionHandler, 10, activity)
            label = 1
            val collected = awaitOn { results.collect(collector) }
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (collected === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Case 20 body. Unlike most bodies it returns the use case response itself, so completion
     * receives the reply result rather than Unit.
     */
    private fun submitReply(value: Any?): Any? {
        val viewModel = first as ReplyViewModel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(value)
            // On resume the reply result is value, returned as is.
            return value
        }
        ResultChecks.throwOnFailure(value)
        // The reply goes out in edit mode when isEditMode is set or an editingReply exists. The
        // text comes from second and the file from third.
        val params = ReplyParams(viewModel.targetId, viewModel.currentUser().id, viewModel.replyType, second as String,
                third as File, viewModel.isEditMode || viewModel.editingReply != null)
        // A new ReplyUseCase(2) is built for each submission.
        val useCase: UseCase = ReplyUseCase(2)
        label = 1
        val response = awaitOn { useCase.execute<Any?, Any?>(params) }
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        if (response === suspended) {
            return suspended
        }
        return response
    }

    /**
     * Case 22 body. It loads a bitmap for the Uri in third on Dispatchers.IO and passes it to the
     * answer input view.
     */
    private fun loadAnswerImage(value: Any?): Any? {
        val view: QAAnswerInputView
        val loaded: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            view = first as QAAnswerInputView
            ResultChecks.throwOnFailure(value)
            loaded = value
        } else {
            ResultChecks.throwOnFailure(value)
            view = second as QAAnswerInputView
            val task = BitmapLoadCoroutine(third as Uri, 1)
            // The view is copied from second to first before the await because the label 1 branch
            // reads it from first.
            first = view
            label = 1
            // This task is the continuation here, so the label 1 branch receives the loaded value
            // directly.
            loaded = ie.b0_2.y(kotlinx.coroutines.Dispatchers.IO, task, this)
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            if (loaded === suspended) {
                return suspended
            }
        }
        // A null bitmap is passed through to setBitmapOf.
        QAAnswerInputView.setBitmapOf(view, loaded as Bitmap?)
        return Unit
    }

    /**
     * Builds a fresh task through n and starts it with Unit, so label begins at 0.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        // p2 is the caller's continuation. n binds it as completion, and q(Unit) runs the new task
        // until it first suspends or ends, which is what invoke returns.
        suspendCoroutineUninterceptedOrReturn<Any?> { p2 -> (n(p1, p2) as CoroutineTask).q(Unit) }
    }

    /**
     * Copies the captured arguments into a new task that uses the given completion. The receiver
     * goes into second for cases 23 and 26. Any caseId not listed here becomes case 26.
     */
    fun n(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // Each branch casts the captured slots to the types its body reads. A slot of the wrong
        // type fails here with ClassCastException, before the body runs.
        return when (caseId) {
            0 -> CoroutineTask(first as MineEditActivity, second as okhttp3.RequestBody?, third as okhttp3.MultipartBody.Part?, completion, 0)
            2 -> CoroutineTask(second as List<*>, third as RecentViewModel, completion, 2)
            3 -> CoroutineTask(first as WishListViewModel, second as wd.l<*, *>, third as wd.l<*, *>, completion, 3)
            4 -> CoroutineTask(first as String, second as WishListViewModel, third as WishListItem, completion, 4)
            5 -> CoroutineTask(second as RemoteMessage, third as MyFcmListenerService, completion, 5)
            9 -> CoroutineTask(first as String, second as String?, third as SearchHistoryViewModel, completion, 9)
            10 -> CoroutineTask(first as Map<*, *>?, second as SearchResultViewModel, third as String?, completion, 10)
            11 -> CoroutineTask(first as String, second as String?, third as SearchHistoryViewModel2, completion, 11)
            12 -> CoroutineTask(first as MarketProdInfoActivity, second as String, third as MarketProdInfo, completion, 12)
            13 -> CoroutineTask(first as LinkResolver, second as String, third as ie.l<*>, completion, 13)
            // Case 16 keeps only the view model. Its body stores items and the lock in first and
            // second later.
            16 -> CoroutineTask(third as CurationViewModel, completion, 16)
            17 -> CoroutineTask(second as PermissionFragment, third as Map<*, *>, completion, 17)
            18 -> CoroutineTask(first as s1.y_2, second as Array<String>, third as PermissionCallback, completion, 18)
            19 -> CoroutineTask(first as androidx.fragment.app.FragmentActivity, second as Array<String>, third as PermissionHandler, completion, 19)
            20 -> CoroutineTask(first as ReplyViewModel, second as String, third as File, completion, 20)
            22 -> CoroutineTask(second as QAAnswerInputView, third as Uri, completion, 22)
            23 -> {
                val task = CoroutineTask(third as FilterViewModel, completion, 23)
                task.second = value
                task
            }
            24 -> CoroutineTask(first as String, second as String, third as PostQuestionViewModel, completion, 24)
            25 -> CoroutineTask(first as String?, second as String?, third as TrackingPaymentAction, completion, 25)
            else -> {
                // Unlisted cases land here, so their third slot must hold a GroupBuyListViewModel.
                val task = CoroutineTask(third as GroupBuyListViewModel, completion, 26)
                task.second = value
                task
            }
        }
    }

    /**
     * Runs the body chosen by caseId from the current label. It returns COROUTINE_SUSPENDED while
     * an await is pending, otherwise the body's result. invoke calls it with Unit and resumeWith
     * calls it with each awaited value.
     */
    fun q(value: Any?): Any? {
        when (caseId) {
            // Case 0: sends a profile update built from the name field, parentRole and the two
            // optional multipart parts in second and third, and returns the raw use case response.
            0 -> {
                val activity = first as MineEditActivity
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                    response = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val name = activity.binding.nameEditText.text.toString()
                    val selection = activity.parentRole.toString()
                    val choice = second as okhttp3.RequestBody?
                    val detail = third as okhttp3.MultipartBody.Part?
                    val request = ProfileUpdateParams(name, selection, choice, detail)
                    // A new ApiUseCase(15) is built for each update.
                    val useCase: UseCase = ApiUseCase(15)
                    label = 1
                    // No separate suspension check is needed, because returning
                    // COROUTINE_SUSPENDED from q signals the suspension as well.
                    response = awaitOn { useCase.execute<Any?, Any?>(request) }
                }
                return response
            }
            // Case 2: turns browsing-history entries into product and group-buy cards using
            // historyByDate. It first loads info only for the entries missing from that map.
            2 -> {
                val viewModel = third as RecentViewModel
                val realTimeInfos = viewModel.historyByDate
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val loaded: Any?
                val supported: ArrayList<Any?>
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    supported = first as ArrayList<Any?>
                    ResultChecks.throwOnFailure(value)
                    loaded = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val entries = second as List<*>
                    supported = ArrayList()
                    // Only product, groupbuy and curation entries are kept, so the card mapping
                    // below sees only these three types.
                    for (entry in entries) {
                        when ((entry as HistoryEntry).type) {
                            "product", "groupbuy", "curation" -> supported.add(entry)
                        }
                    }
                    // missing holds the kept entries with no key in historyByDate. It is passed to
                    // HistoryRealTimeInfoLoader, which runs on Dispatchers.IO with this task as
                    // continuation.
                    val missing = ArrayList<Any?>()
                    for (entry in supported) {
                        if (!realTimeInfos.containsKey(entry as HistoryEntry)) {
                            missing.add(entry)
                        }
                    }
                    // supported is kept in first because the card mapping after the load reads it.
                    first = supported
                    label = 1
                    loaded = ie.b0_2.y(kotlinx.coroutines.Dispatchers.IO, a3.HistoryRealTimeInfoLoader(missing, viewModel, null, 12), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // When the load is not Success, the result is kd.r_2.p instead of the cards.
                val outcome = loaded as Either<*, *>
                if (outcome is Success<*>) {
                    // Entries still missing from the map, or whose info has a null price, are left
                    // out, so the cards can be fewer than the entries. For example, 5 kept
                    // entries, one without info and one with a null price, give 3 cards.
                    val known = ArrayList<Any?>()
                    for (entry in supported) {
                        if (realTimeInfos.containsKey(entry as HistoryEntry)) {
                            known.add(entry)
                        }
                    }
                    val priced = ArrayList<Any?>()
                    for (entry in known) {
                        if ((kd.u_2.e0(entry as HistoryEntry, realTimeInfos) as RealTimeInfo).price != null) {
                            priced.add(entry)
                        }
                    }
                    val cards = ArrayList<CardItem>(kd.l.r(priced, 10))
                    for (element in priced) {
                        val entry = element as HistoryEntry
                        val info = kd.u_2.e0(entry, realTimeInfos) as RealTimeInfo
                        val type = entry.type
                        val imageUrl = entry.imageUrl
                        val linkUrl = entry.link
                        val card: CardItem
                        when (type) {
                            "groupbuy", "curation" -> {
                                // A non-empty closedMask sets the group-buy end time to 1 instead
                                // of Long.MAX_VALUE, and sets the product option status to 0
                                // instead of 1.
                                val hasStatus = info.closedMask.length > 0
                                val price = info.price!!
                                val badges = info.badges
                                val link = LinkV2(linkUrl, linkUrl)
                                // The entry's single image URL fills all four Image fields, and
                                // its link fills both LinkV2 fields.
                                val image = Image(imageUrl, imageUrl, imageUrl, imageUrl)
                                val review = ReviewInfo(entry.rating, null, 0)
                                val endTime = if (hasStatus) 1L else Long.MAX_VALUE
                                val groupBuy = GroupBuyCard(entry.id, entry.title, entry.description, link, price, review, image, badges, endTime, 0)
                                card = GroupBuyCardItem(groupBuy)
                            }
                            "product" -> {
                                val hasStatus = info.closedMask.length > 0
                                val price = info.price!!
                                val badges = info.badges
                                val link = LinkV2(linkUrl, linkUrl)
                                val image = Image(imageUrl, imageUrl, imageUrl, imageUrl)
                                // The price is copied into a PriceInfo for the single option built
                                // from the entry's id and title.
                                val priceInfo = PriceInfo(price.price, price.originPrice, price.discount, price.currency)
                                val options = g9.b_2.g(ProductOptionV3(entry.id, entry.title, if (hasStatus) 0 else 1, priceInfo, null))
                                val images = g9.b_2.g(image)
                                val hasOptions = options.size > 1
                                val badgeList = ArrayList<BadgeV3>(kd.l.r(badges, 10))
                                // Each BadgeV2 keeps its text and colors as a BadgeV3, with left
                                // as the fourth field and an empty last one.
                                for (badge in badges as Iterable<BadgeV2>) {
                                    badgeList.add(BadgeV3(badge.text, badge.textColor, badge.backgroundColor, "left", ""))
                                }
                                val product = ProductCardData(entry.id, "1", CategoryV3.EMPTY, entry.title, "", price, link, images, options,
                                        hasOptions, false, badgeList, "", 0)
                                card = ProductCardItem(product)
                            }
                            else -> throw RuntimeException("unsupported type")
                        }
                        cards.add(card)
                    }
                    return cards
                } else {
                    return kd.r_2.p
                }
            }
            // Case 3: fetches the wish list from page 1. It passes a failure's error to the
            // callback in second, and a successful result, after refreshing the view model's lists
            // and states, to the callback in third.
            3 -> {
                val viewModel = first as WishListViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                    response = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    // The wish list is fetched again from its first page.
                    val request = app.browsing.PageParams(1)
                    val useCase: UseCase = viewModel.getWishlistCase
                    label = 1
                    response = awaitOn { useCase.execute<Any?, Any?>(request) }
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Either<*, *>
                val onError = second as wd.l<Any?, Any?>
                val onLoaded = third as wd.l<Any?, Any?>
                // A successful result replaces the kept items before it reaches onLoaded, while a
                // failure goes straight to onError.
                if (outcome is Failure<*>) {
                    onError.j(outcome.error as Throwable)
                } else {
                    if (outcome !is Success<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    val result = outcome.data as tw.com.norsatix.norsatix.data.user.WishlistResult
                    // wishListItems and wishListKeys stay parallel, as removeItem expects, and
                    // wishListState gets a copy of the display entries, as removeItem posts it.
                    viewModel.wishListItems.clear()
                    viewModel.wishListItems.addAll(result.data)
                    viewModel.wishListKeys.clear()
                    viewModel.wishListKeys.addAll(WishListViewModel.toDisplayItems(result.data))
                    (viewModel.wishListState.value as androidx.lifecycle.i0_2<Any?>).k(z3_2.g(viewModel.wishListKeys))
                    // EmptyState is posted only when the fetched data list is empty.
                    viewModel.getWishListStatus().k(if (result.data.isEmpty()) EmptyState else ContentState)
                    // countState is the pull-to-refresh flag; the refresh error handler clears it
                    // on failure, and this clears it on success.
                    (viewModel.countState.value as androidx.lifecycle.i0_2<Any?>).k(false)
                    onLoaded.j(result)
                }
                // The flag set by runWithSubscribe is cleared after either outcome, but not when an
                // exception is thrown.
                viewModel.subscribeInProgress = false
                return Unit
            }
            // Case 4: deletes a wish-list item's subscriptions through deleteSubscribeCase. The
            // item type comes from first, the view model from second and the item from third.
            4 -> {
                val type = first as String
                val itemId = (third as WishListItem).id
                val viewModel = second as WishListViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val subscriptions: List<Any?>
                    // A product sends one ModifiedSubscribeInfo per id WishlistManager returns for
                    // the item, while any other type sends one entry for the item id itself.
                    if (type == "product") {
                        val ids = WishlistManager.getProductOptions(itemId.toString())
                        val infos = ArrayList<Any?>(kd.l.r(ids, 10))
                        for (id in ids as Iterable<String>) {
                            infos.add(ModifiedSubscribeInfo(id, type))
                        }
                        subscriptions = infos
                    } else {
                        subscriptions = g9.b_2.g(ModifiedSubscribeInfo(itemId.toString(), type))
                    }
                    val request = ModifiedSubscribeListParams(subscriptions)
                    val useCase: UseCase = viewModel.deleteSubscribeCase
                    label = 1
                    // The delete response is not inspected, and the body ends with Unit whatever
                    // it returns.
                    if (awaitOn { useCase.execute<Any?, Any?>(request) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Case 5: shows a notification for the push message in second, using the service in
            // third as context. When the message's notification has an image URL, the image is
            // loaded on Dispatchers.IO first.
            5 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val bitmap: Bitmap?
                var title: String
                if (label == 0) {
                    ResultChecks.throwOnFailure(value)
                    val message = (second as RemoteMessage).notification
                    var messageTitle: String? = if (message != null) message.title else null
                    // A missing or empty title falls back to the app name.
                    if (messageTitle == null) {
                        messageTitle = ""
                    }
                    title = messageTitle
                    val context: Context = third as MyFcmListenerService
                    if (title.length == 0) {
                        title = context.applicationContext.getString(R.string.app_name)
                    }
                    val messageWithImage = (second as RemoteMessage).notification
                    if (messageWithImage != null) {
                        val uri = messageWithImage.imageUrl
                        if (uri != null) {
                            val download = BitmapLoadCoroutine(uri, 0)
                            // Only title is parked in first, because the label 1 branch can read
                            // everything else again from second and third.
                            first = title
                            label = 1
                            val loaded = ie.b0_2.y(kotlinx.coroutines.Dispatchers.IO, download, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            bitmap = loaded as Bitmap?
                        } else {
                            // With no notification payload or image URL, nothing is downloaded and
                            // bitmap stays null.
                            bitmap = null
                        }
                    } else {
                        bitmap = null
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    title = first as String
                    ResultChecks.throwOnFailure(value)
                    bitmap = value as Bitmap?
                }
                val applicationContext = (third as MyFcmListenerService).applicationContext
                val message = (second as RemoteMessage).notification
                val body: String? = if (message != null) message.body else null
                val notificationId = (second as RemoteMessage).data.get("notificationId")
                val url = (second as RemoteMessage).data.get("url")
                val bundle = Bundle()
                // notificationId and url from the data payload become extras only when present, so
                // the launch screen gets just the keys the message carried.
                if (notificationId != null) {
                    bundle.putString("notificationId", notificationId)
                }
                if (url != null) {
                    bundle.putString("url", url)
                }
                val intent = Intent(applicationContext, LaunchActivity::class.java).setFlags(335544320)
                        .putExtras(bundle)
                val pendingIntent = PendingIntent.getActivity(applicationContext,
                        UUID.randomUUID().hashCode(), intent, 201326592)
                // The span covers the whole title, and the styled title is used for both the
                // collapsed and the expanded views.
                val styledTitle = SpannableString(title)
                styledTitle.setSpan(StyleSpan(1), 0, styledTitle.length, 33)
                // The app name string also serves as the notification channel id.
                val channelId = applicationContext.getString(R.string.app_name)
                val style = NotificationCompat.BigPictureStyle()
                // Body text is set only when hasText accepts it. Otherwise the notification shows
                // only the title.
                if (ViewFinder.hasText(body)) {
                    style.setSummaryText(body)
                }
                // The same bitmap, possibly null, is used as the big picture and the large icon.
                // The expanded view's large icon is cleared.
                style.bigPicture(bitmap)
                style.bigLargeIcon(null as Bitmap?)
                style.setBigContentTitle(styledTitle)
                val builder = NotificationCompat.Builder(applicationContext, channelId)
                builder.setSmallIcon(2131231143)
                builder.setLargeIcon(bitmap)
                builder.setColor(ContextCompat.getColor(applicationContext, R.color.pink_f6798d))
                builder.setContentTitle(styledTitle)
                if (ViewFinder.hasText(body)) {
                    builder.setContentText(body)
                }
                builder.setStyle(style)
                builder.setAutoCancel(true)
                // All defaults, which also turns on the lights flag.
                builder.setDefaults(-1)
                builder.setPriority(1)
                builder.setContentIntent(pendingIntent)
                val notification = builder.build()
                // The notify id is a random UUID's hash, so each push adds a notification rather
                // than replacing an earlier one.
                val notifyId = UUID.randomUUID().hashCode()
                NotificationManagerCompat.from(applicationContext).notify(notifyId, notification)
                return Unit
            }
            // Case 9: saves the keyword in first with the optional source in second through the
            // history view model's saveShoppingSearchHistoryCase. The send's result is dropped.
            9 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val keyword = first as String
                    val source = second as String?
                    val params = KeywordCtaParams(keyword, source)
                    val useCase = (third as SearchHistoryViewModel).saveShoppingSearchHistoryCase
                    label = 1
                    if (awaitOn { useCase.sendAsync(params) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Case 10: reruns the search for the view model's keyword with the optional filter map
            // in first and the source in third. On success it replaces the shown rows and the
            // paging state.
            10 -> {
                val idle = IdleState
                var products: List<Any?> = kd.r_2.p
                val viewModel = second as SearchResultViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                    response = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val filters = first as Map<*, *>?
                    val filterParams: ArrayList<Any?>?
                    if (filters != null) {
                        filterParams = SearchResultViewModel.flattenFilters(filters)
                    } else {
                        filterParams = null
                    }
                    // With no filter map, products, still kd.r_2.p at this point, is sent as the
                    // filter list.
                    val requestFilters = if (filterParams == null) products else filterParams
                    val source = third as String?
                    val request = SearchProductsParams(viewModel.keyword, 1, false, requestFilters, source)
                    val useCase: UseCase = viewModel.getSearchProductsCase
                    label = 1
                    response = awaitOn { useCase.execute<Any?, Any?>(request) }
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Either<*, *>
                if (outcome is Failure<*>) {
                    val error = outcome.error as Throwable
                    (viewModel.loadingState.value as androidx.lifecycle.i0_2<Any?>).k(idle)
                    errors.ErrorHandler.handle(error, viewModel.errorState.value as androidx.lifecycle.MutableLiveData<Any?>)
                } else {
                    if (outcome !is Success<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    val searchResult = outcome.data as SearchProductsResult
                    val meta = searchResult.meta
                    viewModel.resultMeta = meta
                    // keywordHistory is the view model's only list of shown rows; searchByKeyword clears it too.
                    val items = viewModel.keywordHistory as ArrayList<Any?>
                    val found = searchResult.data
                    // A null data list leaves products at kd.r_2.p, which is passed to
                    // toProductGroups.
                    if (found != null) {
                        products = found
                    }
                    var displayKeyword: String? = null
                    if (meta != null) {
                        displayKeyword = meta.queryId
                    }
                    // The meta's queryId, or an empty string when meta or queryId is null, is
                    // passed to toProductGroups along with the products.
                    val shownKeyword = displayKeyword ?: ""
                    val built = ArrayList<Any?>()
                    built.addAll(SearchResultViewModel.toProductGroups(viewModel, shownKeyword, products))
                    // keywordHistory is cleared and refilled in place, and sortState gets the same
                    // rows as a SET update.
                    items.clear()
                    items.addAll(built)
                    (viewModel.sortState.value as androidx.lifecycle.i0_2<Any?>).k(ListUpdate(UpdateType.SET, built))
                    (viewModel.loadingState.value as androidx.lifecycle.i0_2<Any?>).k(idle)
                    // hasNextPageState is the flag the result screen shows its no-result view by.
                    (viewModel.hasNextPageState.value as androidx.lifecycle.i0_2<Any?>).i(built.isEmpty())
                    // As after the first search, the list asks for a next page only when there is one.
                    val more = meta?.let { CommonUtils.hasNextPage(it) } ?: false
                    (viewModel.brandState.value as androidx.lifecycle.i0_2<Any?>).k(if (more) LoadMoreState.RESET_LOAD_MORE_STATE else LoadMoreState.NO_MORE_DATA)
                }
                return Unit
            }
            // Case 11: the same keyword save as case 9, made through SearchHistoryViewModel2's use
            // case.
            11 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val keyword = first as String
                    val source = second as String?
                    val params = KeywordCtaParams(keyword, source)
                    val useCase = (third as SearchHistoryViewModel2).saveShoppingSearchHistoryCase
                    label = 1
                    if (awaitOn { useCase.sendAsync(params) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Case 12: runs ProductViewCoroutine for the activity, product id and info through
            // androidx.lifecycle.y0_2.k with Lifecycle.State.RESUMED, passing this task as
            // continuation. The body ends when that call returns.
            12 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val activity = first as MarketProdInfoActivity
                    val state = androidx.lifecycle.Lifecycle.State.RESUMED
                    val productId = second as String
                    val info = third as MarketProdInfo
                    val block = ProductViewCoroutine(activity, productId, info, null, 2)
                    label = 1
                    if (androidx.lifecycle.y0_2.k(activity, state, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Case 13: resolves the link in second through LinkResolver.resolveUrl and hands the
            // resolved String to the callback in third through its m. A non-String result throws
            // on the cast.
            13 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                    response = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val resolver = first as LinkResolver
                    val link = second as String
                    label = 1
                    response = LinkResolver.resolveUrl(resolver, link, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val resolved = response as String
                (third as ie.l<Any?>).m(resolved)
                return Unit
            }
            16 -> return loadCuration(value)
            // Case 17: turns a permission result map of name to granted flag into PermissionResult
            // values emitted on the fragment's permissionFlow.
            17 -> {
                val granted = PermissionStatus.GRANTED
                val deniedForever = PermissionStatus.DENY_BY_DONT_ASK_EVER
                val denied = PermissionStatus.DENY
                val permissions = third as Map<String, Boolean>
                val fragment = second as PermissionFragment
                val results = fragment.permissionFlow as kotlinx.coroutines.flow.MutableSharedFlow<Any?>
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val iterator: Iterator<Map.Entry<String, Boolean>>
                if (label != 0) {
                    // Labels 1 and 2 mark the single combined emit, so resuming from either ends
                    // the body.
                    if (label == 1 || label == 2) {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    if (label != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    iterator = first as Iterator<Map.Entry<String, Boolean>>
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // When fragment.launched is set, one combined result is emitted under the name
                    // kd.j_2.D builds from the keys and a comma separator. It is GRANTED when
                    // every flag is true. Otherwise it is DENY if any permission should show a
                    // rationale, or DENY_BY_DONT_ASK_EVER if none should. For example,
                    // {camera=true, storage=false} with no rationale gives one
                    // DENY_BY_DONT_ASK_EVER result.
                    if (fragment.launched) {
                        val names = kd.j_2.D(permissions.keys, ", ", null, null, null, 62)
                        var allGranted = true
                        for (isGranted in permissions.values) {
                            if (!isGranted) {
                                allGranted = false
                                break
                            }
                        }
                        if (!allGranted) {
                            var status = deniedForever
                            for (name in permissions.keys) {
                                if (fragment.shouldShowRequestPermissionRationale(name)) {
                                    status = denied
                                    break
                                }
                            }
                            label = 2
                            if (awaitOn { results.emit(PermissionResult(names, status)) } === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        label = 1
                        if (awaitOn { results.emit(PermissionResult(names, granted)) } === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    // Otherwise each entry is emitted on its own. The iterator is kept in first,
                    // so a label 3 resume continues with the next entry.
                    iterator = permissions.entries.iterator()
                }
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val name = entry.key
                    // A denied permission is DENY while a rationale should still be shown, and
                    // DENY_BY_DONT_ASK_EVER once it should not.
                    val status = if (entry.value) granted else if (fragment.shouldShowRequestPermissionRationale(name)) denied else deniedForever
                    first = iterator
                    label = 3
                    if (awaitOn { results.emit(PermissionResult(name, status)) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Case 18: the same request-and-collect flow as case 19, for the fragment in first,
            // with the callback from third and 9 passed to the ResultCollector.
            18 -> {
                val fragment = first as s1.y_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val requester = PermissionRequester(fragment)
                    val permissions = second as Array<String>
                    val results = requester.requestPermissions(*permissions)
                    val callback = third as PermissionCallback
                    val collector = ResultCollector(callback, 9, fragment)
                    label = 1
                    if (awaitOn { results.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            19 -> return requestActivityPermissions(value)
            20 -> return submitReply(value)
            22 -> return loadAnswerImage(value)
            23 -> return loadFilterData(value)
            24 -> return postQuestion(value)
            25 -> return trackViewedPage(value)
            else -> {
                var viewModel = third as GroupBuyListViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                var groupBuys: GroupBuysV2Result
                var paging: Any? = value
                run awaited@{
                    val pagingJob: kotlinx.coroutines.Deferred<*>
                    val listResponse: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            // Label 2 resume: groupBuys and viewModel come back from first and
                            // second, and the summary result is value.
                            groupBuys = first as GroupBuysV2Result
                            viewModel = second as GroupBuyListViewModel
                            ResultChecks.throwOnFailure(value)
                            paging = value
                            return@awaited
                        }
                        // Label 1 resume: the list response is value, and pagingJob comes back
                        // from second for the next await.
                        pagingJob = second as kotlinx.coroutines.Deferred<*>
                        ResultChecks.throwOnFailure(value)
                        listResponse = value
                    } else {
                        ResultChecks.throwOnFailure(value)
                        val scope = second as kotlinx.coroutines.CoroutineScope
                        // pagingJob is obtained before listJob and kept in second, since it is
                        // awaited only at label 2.
                        pagingJob = ie.b0_2.d(scope, null, CategoryLoadCoroutine(viewModel, 1), 3)
                        val listJob: kotlinx.coroutines.Deferred<*> = ie.b0_2.d(scope, null, CategoryLoadCoroutine(viewModel, 0), 3)
                        second = pagingJob
                        label = 1
                        listResponse = awaitOn { listJob.await() }
                        if (listResponse === suspended) {
                            return suspended
                        }
                    }
                    val outcome = listResponse as Either<*, *>
                    // A failed list ends the body without awaiting pagingJob. The error goes to
                    // popularRankingItems, and no ContentState is posted.
                    if (outcome is Failure<*>) {
                        ErrorPoster.handleError(outcome.error as Throwable, viewModel.popularRankingItems.value as androidx.lifecycle.MutableLiveData<*>)
                        return Unit
                    }
                    if (outcome !is Success<*>) {
                        throw NoWhenBranchMatchedException()
                    }
                    groupBuys = outcome.data as GroupBuysV2Result
                    val entities = groupBuys.data_
                    val items = ArrayList<Any?>(kd.l.r(entities, 10))
                    for (entity in entities as Iterable<MarketCategoryGroupBuyCardEntity>) {
                        // Each group-buy entity becomes one card through UiUtils.toCardModel. The
                        // cards are posted as a SET update before the summary is awaited.
                        items.add(UiUtils.toCardModel(entity))
                    }
                    (viewModel.recommendedItems.value as androidx.lifecycle.i0_2<Any?>).k(ListUpdate(UpdateType.SET, items))
                    // viewModel and groupBuys are stored before label 2 because both are read
                    // after the summary await.
                    second = viewModel
                    first = groupBuys
                    label = 2
                    paging = awaitOn { pagingJob.await() }
                    if (paging === suspended) {
                        return suspended
                    }
                }
                // A successful category summary goes through CategoryResultHandler. meta.pagination must be
                // non-null. NO_MORE_DATA is set only when there is no next page; otherwise
                // loadMoreState is left as it is.
                if (paging is Success<*>) CategoryResultHandler(viewModel, 0).invoke(paging.value)
                // Paging is judged from the list result's own meta, not from the awaited summary.
                // A summary that is not Success is skipped, and popularRankingItems still gets
                // ContentState.
                val pagination = groupBuys.meta.pagination!!
                if (!CommonUtils.hasNextPage(pagination)) {
                    (viewModel.groupBuyItems.value as androidx.lifecycle.i0_2<Any?>).k(LoadMoreState.NO_MORE_DATA)
                }
                (viewModel.popularRankingItems.value as androidx.lifecycle.i0_2<Any?>).k(ContentState)
                return Unit
            }
        }
    }
}
