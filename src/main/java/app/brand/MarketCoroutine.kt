/*
 * Runs the market, brand, refund and group-buy screens' loading steps as extension functions on
 * their view models or activity. MarketCoroutine's invoke picks one of these steps by kind. Each
 * step fetches through a case or repository that returns Either, unpacks Success values with
 * casts, and writes the outcome into the target's states or live data; nothing is returned. Loads
 * that need several requests start them all with async on the passed scope before awaiting any.
 * The item loads splice a fresh first page into the target's existing list, then publish a REMOVE
 * update followed by an ADD update.
 */
package app.brand

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.errors.ErrorHandler
import app.events.ImageUrlHelper
import app.fetch.EmptyPayload
import tw.com.norsatix.norsatix.base.Either.Failure
import app.fetch.Idle
import app.fetch.LoadedState
import tw.com.norsatix.norsatix.base.Either.Success
import app.ui2.UiUtils
import androidx.lifecycle.i0_2
import app.product.query.SubcategoryParams
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.groupbuy.GroupBuysV2Result
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import listupdate.ListUpdate
import listupdate.ListUpdateOperation
import listupdate.LoadMoreState
import app.events.BundleFactory
import logging.ErrorLogger
import app.market.brand.BrandItemsItem
import app.marketcategory.CategoryItemsEntity
import app.marketcategory.ErrorState
import app.marketcategory.MarketCategoryViewModel2
import app.marketcategory.MarketLoadSuspendLambda
import app.fetch.ErrorResult
import app.search2.FilterTypeItem
import app.search2.MenuItem
import app.util.CommonUtils
import tw.com.norsatix.norsatix.api.result.ApiDataResult
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.data.category.CategoryTree
import tw.com.norsatix.norsatix.data.category.CategoryTreeInfo
import tw.com.norsatix.norsatix.data.market.MarketCategoryInfo
import tw.com.norsatix.norsatix.data.search.ShoppingSearchResultFilterCategory
import tw.com.norsatix.norsatix.view.FilterCategoryItem
import tw.com.norsatix.norsatix.view.FilterOptionItem
import app.order.RefundApplyParams
import app.order2.RefundInputViewModel
import app.queue.OneShotValue
import refund.BankRefundInfo
import app.refund.ShippingOrderRefundApplySelectItem
import app.search2.RecommendType
import app.text.ViewFinder
import app.actions.WebViewAndDateUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import tw.com.norsatix.norsatix.data.refund.ShippingOrderRefundApplySubmit
import tw.com.norsatix.norsatix.data.refund.ShippingOrderRefundApplySubmitItem
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryGroupBuyListActivity

import tw.com.norsatix.norsatix.data.market.MarketProductsInfo

import java.util.Locale

/**
 * The market screens' loads as one coroutine block, picked by kind: 0 the brand group-buy page
 * ([BrandViewModel]), 1 the brand screen's category keywords, 2 its first item page
 * ([MarketBrandViewModel]), 3 the refund apply submit ([RefundInputViewModel], arg the bank
 * details), 4 the group-buy list collected while resumed (arg the subcategory), 5 the category
 * screen's keywords, 7 the category screen's first load and any other kind its first product page
 * ([MarketCategoryViewModel2]).
 */
class MarketCoroutine(
    val target: Any,
    val arg: Any?,
    continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves arg null: kind 3 then builds the refund from the selected option's customer, while
     * kind 4 would fail its cast of null to String.
     */
    constructor(target: Any, continuation: Any?, kind: Int) : this(target, null, continuation, kind)

    /**
     * Only kinds 0 and 7 use the scope, to start their requests in parallel. Every kind not
     * listed, such as 6, falls to the category item load.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (target as BrandViewModel).loadBrandPageData(scope)
            1 -> (target as MarketBrandViewModel).loadCategoryKeywords()
            2 -> (target as MarketBrandViewModel).loadMarketBrandItems()
            3 -> (target as RefundInputViewModel).submitRefundApply(arg as BankRefundInfo?)
            4 -> (target as MarketCategoryGroupBuyListActivity).observeCaseWhenResumed(arg as String)
            5 -> (target as MarketCategoryViewModel2).loadCategoryKeywordsForCategory()
            7 -> (target as MarketCategoryViewModel2).loadCategoryPage(scope)
            else -> (target as MarketCategoryViewModel2).loadMarketCategoryItems()
        }
    }
}

/**
 * Fills the brand header and first group-buy page only when both requests succeed; otherwise the
 * first error found goes to the page's error state.
 */
private suspend fun BrandViewModel.loadBrandPageData(scope: CoroutineScope) {
    val pageErrorState = errorState

    // 兩個 API 並行請求
    val brandJob = scope.async {
        brandSummaryCase.execute<SubcategoryParams, Any?>(SubcategoryParams(brandId, sessionId, null))
    }
    val groupBuysJob = scope.async {
        // Enters the group-buy load by handing the current continuation to
        // BrandViewModel.loadBrandPage, then casts its result to Either.
        suspendCoroutineUninterceptedOrReturn<Any?> { BrandViewModel.loadBrandPage(this@loadBrandPageData, it) } as Either<Exception, Any?>
    }

    // Both jobs are already running here, so awaiting the brand first does not make the requests
    // run one after the other.
    val brandAction = brandJob.await()
    val groupBuysAction = groupBuysJob.await()

    if (brandAction is Success<*> && groupBuysAction is Success<*>) {
        val marketBrandInfo = (brandAction.value as ApiSingleDataResult<MarketBrandInfo>).data
        val groupBuysResult = groupBuysAction.value as GroupBuysV2Result

        // Name, image address and rating go to couponState, productState and reviewState. The
        // rating keeps one decimal in the default locale, so 4.26 becomes "4.3", or "4,3" where
        // the decimal mark is a comma.
        val brand = marketBrandInfo.brand
        (couponState.value as i0_2<Any?>).value = brand.name
        (productState.value as i0_2<Any?>).value = ImageUrlHelper.resolve(brand.image)
        (reviewState.value as i0_2<Any?>).value =
            String.format(Locale.getDefault(), "%.1f", marketBrandInfo.review.rating)

        // SET replaces the whole header list with this page's cards.
        val items = groupBuysResult.data_.map { UiUtils.toCardModel(it) }
        (headerState.value as i0_2<Any?>).value = ListUpdate(ListUpdateOperation.SET, items)
        // A null pagination throws here. NO_MORE_DATA is set only when there is no next page;
        // otherwise bannerState is left unchanged.
        if (!CommonUtils.hasNextPage(groupBuysResult.meta.pagination!!)) {
            (bannerState.value as i0_2<Any?>).value = LoadMoreState.NO_MORE_DATA
        }

        (pageErrorState.value as i0_2<Any?>).value = LoadedState
        // Set to the first breadcrumb's name only when sessionId is non-null, and null otherwise.
        // An empty breadcrumb list throws in that case.
        currentQuery = sessionId?.let { marketBrandInfo.breadcrumbs.first().name }
    } else {
        // When both requests fail, the brand error wins. When the brand request succeeded, the
        // group-buy result must be the Failure.
        val throwable = if (brandAction is Failure<*>) brandAction.error else (groupBuysAction as Failure<*>).error
        ErrorHandler.handleError(throwable as Throwable, pageErrorState.value as i0_2<Any?>)
    }
}

private suspend fun MarketBrandViewModel.loadCategoryKeywords() {
    categoryState.value = discoverySearchKeywordManager.loadKeywords()
}

private suspend fun MarketBrandViewModel.loadMarketBrandItems() {
    // A failed first page is logged, the summary goes Idle, and the list is left as it was.
    val firstPage = when (val action = fetchItemsPage(1)) {
        is Failure<*> -> {
            ErrorLogger.log(action.error, null)
            brandSummaryState.value = Idle
            return
        }

        is Success<*> -> action.value as MarketProductsInfo
    }
    productPagination = firstPage.meta.pagination

    val existingItems = items
    val freshItems = buildItems(
        dynamicTabModels = null,
        result = firstPage,
        isHot = sortType == RecommendType.HOT
    )

    // Replace everything from the first product item onwards with the fresh page
    val firstItemIndex = existingItems.indexOfFirst { it is BrandItemsItem }
    // This is a count, not an index. With 10 entries and the first BrandItemsItem at 3, it is 7,
    // so entries 3 to 9 go. With no BrandItemsItem, nothing is removed and the page is appended.
    val removeStartIndex =
        if (firstItemIndex == -1) {
            0
        } else {
            existingItems.size - firstItemIndex
        }
    // The removed entries are copied before removal so the REMOVE update can carry them.
    val removedItems = existingItems.takeLast(removeStartIndex)
    repeat(removeStartIndex) { WebViewAndDateUtils.removeLastItem(existingItems) }
    existingItems.addAll(freshItems)

    // REMOVE comes before ADD, in the same order as the changes just made to items.
    listUpdates.value = ListUpdate(ListUpdateOperation.REMOVE, removedItems)
    listUpdates.value = ListUpdate(ListUpdateOperation.ADD, freshItems)
    withContext(Dispatchers.IO) { }
    // The one-shot value fires once per successful load. After it, load-more is reset and the
    // summary goes Idle.
    subscribeResult.value = OneShotValue(Unit)
    listState.value = LoadMoreState.RESET_LOAD_MORE_STATE
    brandSummaryState.value = Idle
}

/**
 * Marks input as EmptyPayload, submits the refund, and shows the error on failure or sets
 * LoadedState on success.
 */
private suspend fun RefundInputViewModel.submitRefundApply(bankRefundInfo: BankRefundInfo?) {
    (inputState.value as i0_2<Any?>).value = EmptyPayload

    // Each of the first three fields falls back to the selected customer's name, mobile and
    // address when the bank info or that field is null. The fallback field must then be non-null.
    // The account number is sent only when it has text.
    val refundInfo = ShippingOrderRefundApplySubmit(
        bankRefundInfo?.branchName ?: selectedOption.refundCustomer.name!!,
        bankRefundInfo?.idNumber ?: selectedOption.refundCustomer.mobile!!,
        bankRefundInfo?.accountName ?: selectedOption.refundCustomer.address!!,
        bankRefundInfo?.bankInfo?.code,
        if (ViewFinder.hasText(bankRefundInfo?.accountNumber) && bankRefundInfo != null) {
            bankRefundInfo.accountNumber
        } else {
            null
        },
        (options as List<ShippingOrderRefundApplySelectItem>).map { option ->
            ShippingOrderRefundApplySubmitItem(
                option.orderItemId,
                option.refundNumber,
                option.refundReason!!.id,
                option.refundComment,
                option.refundIsNew!!
            )
        },
        orderId
    )
    // Each option needs a non-null reason and isNew flag, or the mapping above throws before this
    // request.
    val action = refundRepository.execute<RefundApplyParams, Any?>(RefundApplyParams(refundInfo))
    val onFailure: (Throwable) -> Unit = { showSubmitError(it) }
    when (action) {
        is Failure -> {
            // On failure, inputState is not changed here.
            onFailure(action.error)
        }

        is Success -> {
            (inputState.value as i0_2<Any?>).value = LoadedState
        }
    }
}

/**
 * repeatOnLifecycle starts the collection each time the lifecycle reaches RESUMED and cancels it
 * when it drops below. This call suspends until the lifecycle is destroyed.
 */
private suspend fun MarketCategoryGroupBuyListActivity.observeCaseWhenResumed(subcategory: String) {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectGroupBuys(subcategory)
    }
}

private suspend fun MarketCategoryViewModel2.loadCategoryKeywordsForCategory() {
    categoryKeywordsLiveData.value = discoverySearchKeywordManager.loadKeywords()
}

/**
 * Reloads page 1 into the category list. A failure is only logged and the list is kept; either way
 * listState ends Idle.
 */
private suspend fun MarketCategoryViewModel2.loadMarketCategoryItems() {
    when (val action = fetchProductPage(1)) {
        is Failure<*> -> {
            ErrorLogger.log(action.error, null)
        }

        is Success<*> -> {
            val firstPage = action.value as MarketProductsInfo
            productPagination = firstPage.meta.pagination

            val existingItems = listItems
            // The filter row stays in the list, so only the first page's products are built,
            // numbered as a first page.
            val freshItems = buildListItems(
                marketCategories = firstPage.data,
                firstPageLoaded = true
            )

            // Replace everything from the first error or product entry onwards with the fresh page
            val insertionIndex =
                existingItems.indexOfFirst { entity ->
                    entity is ErrorState || entity is CategoryItemsEntity
                }.let { indexWithError ->
                    if (indexWithError == -1) {
                        0
                    } else {
                        // This is a count. With 8 entries and the first error or product at 5, the
                        // last 3 are removed. If neither is found, nothing is removed.
                        existingItems.size - indexWithError
                    }
                }

            // The removed entries are captured before removal for the REMOVE update.
            val removedItems = existingItems.takeLast(insertionIndex)
            repeat(insertionIndex) { WebViewAndDateUtils.removeLastItem(existingItems) }
            existingItems.addAll(freshItems)

            // REMOVE is published before ADD, in the same order as the list changes.
            getListLiveData().value = ListUpdate(ListUpdateOperation.REMOVE, removedItems)
            getListLiveData().value = ListUpdate(ListUpdateOperation.ADD, freshItems)
            withContext(Dispatchers.IO) { }
            // Asks the screen to scroll to the filter row after the new page is in place.
            BundleFactory.postEvent(
                Unit,
                scrollToFilterLiveData
            )
            loadMoreLiveData.value.value = LoadMoreState.RESET_LOAD_MORE_STATE
        }
    }
    // Reached on failure too, so the loading state is always cleared.
    listState.value.value = Idle
}

/**
 * The category page's first load: its sub categories, filters, info and first product page are
 * asked for side by side ([MarketLoadSuspendLambda] kinds 0 to 3). Without the info the page shows
 * the error; a failed part leaves its rows out (a failed filter request shows the filter error).
 */
private suspend fun MarketCategoryViewModel2.loadCategoryPage(scope: CoroutineScope) {
    // All four requests start before the first await, so they overlap.
    val categoriesJob = scope.async { MarketLoadSuspendLambda(this@loadCategoryPage, 0).invoke(this) }
    val filtersJob = scope.async { MarketLoadSuspendLambda(this@loadCategoryPage, 1).invoke(this) }
    val infoJob = scope.async { MarketLoadSuspendLambda(this@loadCategoryPage, 2).invoke(this) }
    val productsJob = scope.async { MarketLoadSuspendLambda(this@loadCategoryPage, 3).invoke(this) }
    val categoriesResult = categoriesJob.await()
    val filtersResult = filtersJob.await()
    val infoResult = infoJob.await()
    val productsResult = productsJob.await()

    // Without the info nothing is shown: the other three results are dropped and the error
    // replaces the list state.
    if (infoResult !is Success<*>) {
        listState.value.value = ErrorResult((infoResult as Failure<*>).error as Throwable)
        return
    }
    val info = (infoResult.value as ApiSingleDataResult<MarketCategoryInfo>).data
    titleLiveData.value.value = info.title
    toolbarTitleLiveData.value = info.title
    // The breadcrumb view binds menu items: each crumb's name and its link's address.
    val breadcrumbs = info.breadcrumbs.map { MenuItem(it.name, it.link?.url ?: "") }
    // A breadcrumb with no link gets an empty address.
    breadcrumbLiveData.value = breadcrumbs

    // A failed category request leaves the tree null, so both paginations become null and no
    // category rows are passed.
    val categoryTree = (categoriesResult as? Success<*>)?.let { (it.value as ApiSingleDataResult<CategoryTreeInfo>).data }
    // The category rows page with the group buys' pagination.
    groupBuyPagination = categoryTree?.pagination
    categoryPagination = groupBuyPagination

    val filters = (filtersResult as? Success<*>)?.let { it.value as List<ShoppingSearchResultFilterCategory> }
    // Filters are keyed by their value; for duplicate values the last one is kept. A missing
    // product count becomes 0. A failed request gives an empty map.
    categoryTreeMap = filters.orEmpty().associate { category ->
        category.value to FilterCategoryItem(
            category.value,
            category.title,
            category.isMultipleChoice,
            category.options.map { FilterOptionItem(it.name, it.value, it.productCount ?: 0) }
        )
    }
    // Filter tabs follow the map's insertion order, which is the server's order of categories.
    filterTypesLiveData.value = categoryTreeMap.map { (typeId, type) -> FilterTypeItem(typeId, type.title) }

    // Failed products leave pagination null and firstPageLoaded false, so the list has no products
    // and load-more ends as NO_MORE_DATA.
    val products = (productsResult as? Success<*>)?.value as MarketProductsInfo?
    productPagination = products?.meta?.pagination
    val items = buildListItems(
        info = info,
        marketCategories = products?.data,
        searchKeywordList = ArrayList(breadcrumbs),
        categoryList = categoryTree?.categories as List<CategoryTree>?,
        firstPageLoaded = products != null,
        hasFilters = categoryTreeMap.isNotEmpty(),
        filterFailed = filtersResult is Failure<*>
    )
    // The whole list is replaced here, unlike the splice done by later page loads.
    listItems.clear()
    listItems.addAll(items)
    getListLiveData().value = ListUpdate(ListUpdateOperation.SET, items)
    // Runs after listItems holds the new entries, so it sees the new list.
    refreshFilterHeaderIndex()
    // Load-more is offered only when products loaded and their pagination reports a next page.
    val pagination = productPagination
    loadMoreLiveData.value.value =
        if (pagination != null && CommonUtils.hasNextPage(pagination)) LoadMoreState.LOAD_MORE_COMPLETE else LoadMoreState.NO_MORE_DATA
    listState.value.value = LoadedState
}
