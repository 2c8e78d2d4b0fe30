package app.viewmodel

import base.ErrorState
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import base.SuccessState
import base.UnavailableState
import browsing.RecentBrowsingParams
import bus.AppEvent
import collector.EventCollector
import common.ResultUtils
import java.time.OffsetDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import listupdate.ListUpdateOperation
import listupdate.ListUpdate
import listupdate.LoadMoreState
import model.ProductItem
import paging.PaginationHelper
import params.ProductInfoParams
import params.RecommendProductsParams
import tw.com.norsatix.norsatix.api.result.NorsaTixException
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import util.LiveDataEvents

/**
 * The product page's suspend bodies, launched as (viewModel, null, kind): 0 app events,
 * 1 subscription updates, 2 product info, 3 recent browsing, 4 the next recommendations page.
 */
class LoadCoroutine(
    private val viewModel: ProductDetailViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.awaitLifecycle()
            1 -> viewModel.observeSubscribeUpdates()
            2 -> viewModel.loadProductInfo()
            3 -> viewModel.loadRecentBrowsing()
            else -> viewModel.loadRecommendations()
        }
    }
}

internal suspend fun ProductDetailViewModel.awaitLifecycle() {
    eventBus.flowOf(AppEvent::class.java)
        .collect(EventCollector(ProductDetailEventHandler(this, 0), 4, lifecycleHandler))
}

internal suspend fun ProductDetailViewModel.observeSubscribeUpdates() {
    userSubscribeManager.updates
        .collect(EventCollector(ProductDetailEventHandler(this, 1), 8, this))
}

internal suspend fun ProductDetailViewModel.loadProductInfo() {
    productInfoUseCase.execute(ProductInfoParams(productId, groupBuyId)).let { result ->
        when (result) {
            is Failure -> {
                val throwable = result.error
                // Only a NorsaTixException with this code shows the unavailable state; any other
                // failure shows an error carrying the throwable.
                pageState.k(
                    if (throwable is NorsaTixException && throwable.code == "GEN_000002")
                        UnavailableState
                    else
                        ErrorState(throwable))
            }
            is Success -> {
                val productInfo = result.data.data
                // The meta map must be present with a String under "title", or this throws.
                val listMeta = result.data.meta!!
                title = listMeta["title"] as String
                marketProdInfo = productInfo
                // A missing brand becomes an empty name.
                productItem = ProductItem(
                    productInfo.id,
                    groupBuyId,
                    productInfo.detail.category,
                    productInfo.detail.name,
                    productInfo.detail.brand?.name ?: "",
                    productInfo.detail.priceInfo,
                    LinkV2.EMPTY,
                    productInfo.detail.images,
                    productInfo.detail.tags,
                    productInfo.detail.hasDiscount,
                    productInfo.loginRequired,
                    emptyList(),
                    "",
                    productInfo.detail.storeSkuId,
                )
                pageState.k(SuccessState)
                trackingInfo.run {
                    title = this@loadProductInfo.title
                    audience = productInfo.audience
                    popularity_score = productInfo.popularityScore
                    // Every "category" tag slug is kept but only the first "brand" tag; both stay
                    // null without relatedCategories.
                    category_slug = productInfo.relatedCategories?.let { categories ->
                        categories.tags.filter { it.type == "category" }.map { it.slug }
                    }
                    brand_slug = productInfo.relatedCategories?.let { categories ->
                        categories.tags.firstOrNull { it.type == "brand" }?.slug
                    }
                    // An empty stock status counts as limited inventory, as does "low_stock".
                    isInventoryLimit = productInfo.detail.stockStatus
                        .run { this.isEmpty() || this == "low_stock" }
                }
                // products that need a login only continue once the user is logged in
                when (productInfo.loginRequired) {
                    true -> if (loginService.isLoggedIn) continueLoading() else {
                        LiveDataEvents.send(Unit, loginRequiredEvent)
                    }
                    false -> continueLoading()
                }
            }
        }
    }
}

/**
 * Truncating to seconds before multiplying drops sub-second precision, so the cutoff is always a
 * whole second in milliseconds.
 */
internal suspend fun ProductDetailViewModel.loadRecentBrowsing() {
    // browsing records of the last 14 days, as epoch milliseconds
    recentBrowsingUseCase.execute(RecentBrowsingParams(OffsetDateTime.now().minusDays(14L).toEpochSecond() * 1000))
        .let { result -> ResultUtils.handle(result, ProductDetailResultHandler(this, 1)) }
}

internal suspend fun ProductDetailViewModel.loadRecommendations() {
    // With no stored cursor the first page, 1, is requested.
    val page = nextCursorId?.let { PaginationHelper.nextPage(it) } ?: 1
    // Any failure posts NO_MORE_DATA.
    recommendProductsUseCase.execute(RecommendProductsParams(page, productId, categoryIds))
        .let { result ->
            when (result) {
                is Failure -> loadMoreState.k(LoadMoreState.NO_MORE_DATA)
                is Success -> {
                    val data = result.data
                    val meta = data.meta
                    val items = buildListItems(products = data.products)
                    // The backing list holds the items before the ADD update is posted, so
                    // observers see them in both.
                    listItems.addAll(items)
                    listUpdates().k(
                        ListUpdate(
                            ListUpdateOperation.ADD,
                            items
                        )
                    )
                    // The cursor is stored before the load-more state is posted, so a load
                    // triggered by that state requests the following page.
                    nextCursorId = meta.pagination
                    loadMoreState.k(
                        if (PaginationHelper.hasNextPage(meta.pagination)) LoadMoreState.LOAD_MORE_COMPLETE else
                            LoadMoreState.NO_MORE_DATA)
                }
            }
        }
}
