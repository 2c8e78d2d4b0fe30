/*
 * Loads the first page of the brand screen by fetching brand information and the first batch of
 * items in parallel, then fills the view model's LiveData. The brand request runs as an async on
 * IO while fetchItems runs in the caller, and nothing is published until both results are in. On
 * success it stores brandInfo and the item cursor, builds the list, and publishes the title,
 * filter position, list, page state, load-more state and tracking flags. On failure it maps one
 * error to an Empty or Error page state.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.connection.error.NorsaTixException
import tw.com.norsatix.norsatix.data.market.MarketBrandInfo
import tw.com.norsatix.norsatix.data.market.MarketItemInfo
import tw.com.norsatix.norsatix.market.MarketListItem
import tw.com.norsatix.norsatix.market.usecase.BrandInfoRequest
import tw.com.norsatix.norsatix.market.usecase.BrandItemsRequest
import tw.com.norsatix.norsatix.market.usecase.GetBrandSummaryCase
import tw.com.norsatix.norsatix.util.Event
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffAction
import tw.com.norsatix.norsatix.view.recyclerview.diff.DiffResult
import tw.com.norsatix.norsatix.view.recyclerview.diff.RecyclerViewLoadMoreState

/**
 * 使用 coroutine 來抓資料.
 */
internal suspend fun MarketNewBrandViewModel.initDataBlock(coroutineScope: CoroutineScope) {
    // Picks the request by filter depth: category plus subcategory uses the summary case, category
    // alone uses the L1 items case, and otherwise the plain brand info case is used.
    val infoDeferred: Deferred<Either<Throwable, Any?>> = coroutineScope.async(Dispatchers.IO) {
        when {
            category.isNotEmpty() && subcategory.isNotEmpty() -> {
                brandSummaryCase.executeForResult(GetBrandSummaryCase.BrandFilterParams(brandId, category, subcategory))
            }

            category.isNotEmpty() -> {
                brandL1InfoCase.executeForResult(BrandItemsRequest.BrandItemsParams(brandId, category, source))
            }

            else -> {
                brandInfoCase.executeForResult(BrandInfoRequest.BrandInfoParams(brandId, source))
            }
        }
    }
    // Runs while infoDeferred is still in flight, starting from the current itemCursor.
    val itemInfo: Either<Throwable, Any?> = fetchItems(itemCursor)
    val lastBrandInfo: Either<Throwable, Any?> = infoDeferred.await()
    if (lastBrandInfo.isSuccess && itemInfo.isSuccess) {
        val itemResult = itemInfo.data as MarketItemInfo
        // A null product list shows the Empty state and returns before brandInfo, the cursor or
        // the list are touched.
        if (itemResult.productList == null) {
            pageViewState.value = ViewState.Empty
            return
        }
        val brandResult = lastBrandInfo.data as MarketBrandInfo

        this.brandInfo = brandResult
        itemCursor = itemResult.meta.cursor

        // The title is the last breadcrumb, so breadcrumbs must hold at least one entry or last()
        // throws.
        title2.value = brandResult.breadcrumbs.last().name

        val list = buildItemsFor(brandResult, itemResult, true)
        // The index of the first FooterItem becomes the filter tab position, or -1 when the list
        // has none.
        val filterOffset: Int = list.indexOfFirst { it is MarketListItem.FooterItem }
        tabFilterPosition.value = filterOffset
        dataList.value = DiffResult(DiffAction.SET, list)
        if (source != null) {
            // When a source is set, the list scrolls to the first group buy header, or to -1 if
            // there is none.
            scrollToPositionEvent.value = Event(list.indexOfFirst { it is MarketListItem.GroupBuyHeaderItem })
        }
        pageViewState.value = ViewState.Content
        itemList.addAll(list)
        // itemCursor was just set from the response; an empty next cursor means no further pages
        // can load.
        if (itemCursor!!.next.isEmpty()) {
            loadMoreState.value = RecyclerViewLoadMoreState.NO_MORE_DATA
        }
        var hasGroupBuyInfo = brandResult.groupBuyInfo != null
        val hasTopSaleCategories: Boolean = !brandResult.topSaleCategories.isNullOrEmpty()
        val hasSubjects: Boolean = !brandResult.subjects.isNullOrEmpty()
        // Flags which optional brand sections exist: group buy info, top sale categories and
        // subjects.
        trackingData.value = Triple(
            hasGroupBuyInfo,
            hasTopSaleCategories,
            hasSubjects
        )
    } else {
        // When both requests fail, the brand info error is the one reported.
        var throwable: Throwable = if (lastBrandInfo.isError) {
            lastBrandInfo.error
        } else {
            itemInfo.error
        }
        pageViewState.value = if (throwable is NorsaTixException) {
            // This error code shows an empty page instead of an error page.
            if (throwable.code == "GEN_000002") {
                ViewState.Empty
            } else {
                ViewState.Error(throwable)
            }
        } else {
            ViewState.Error(throwable)
        }
        Logger.d(throwable)
    }
}
