/*
 * Runs the product page's background work as one suspend body chosen by an integer kind. Two
 * bodies collect event streams for as long as they run and hand each value to a
 * ProductEventHandler; three bodies make one request each and publish the outcome through the view
 * model's state holders. Loading product info stores pageTag, productInfo and pendingState on the
 * view model, fills the tracking handler and then calls loadProduct, holding back adult products
 * until the user logs in. Recommendation paging keeps the last pagination in pendingCall, so each
 * call asks for the page after it, starting at 1.
 */
package app.viewmodel

import androidx.lifecycle.i0_2
import app.browsing.ProductAfterParams
import app.fetch.ErrorResult
import app.fetch.LoadedState
import app.fetch.NotFoundState
import app.queue.OneShotValue
import app.result.TextHolder
import app.user.UserSession
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import java.time.OffsetDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import listupdate.ListUpdateOperation
import listupdate.ListUpdate
import listupdate.LoadMoreState
import app.util.CommonUtils
import params.ProductInfoParams
import params.RecommendProductsParams
import product.Product
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult
import tw.com.norsatix.norsatix.api.result.NorsaTixException
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.market.MarketProdInfo
import tw.com.norsatix.norsatix.data.market.MarketProdRecommendProductsInfo
import tw.com.norsatix.norsatix.data.market.ProdTag

/**
 * The product page's suspend bodies, launched as (viewModel, null, kind): 0 app events,
 * 1 subscription updates, 2 product info, 3 recent browsing, 4 the next recommendations page.
 */
class LoadCoroutine(
    private val viewModel: ProductDetailViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any kind outside 0 to 3 falls to loadRecommendations, so a kind of 4 or 99 both load the
     * next recommendations page.
     */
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
    // Returns only when this flow completes or the coroutine is cancelled; each TextHolder event
    // goes to a ProductEventHandler built with 0.
    channelBus.flowOf(TextHolder::class.java)
        .collect(ProductEventHandler(this, 0))
}

internal suspend fun ProductDetailViewModel.observeSubscribeUpdates() {
    // Same collecting pattern as awaitLifecycle, with subscription changes going to a
    // ProductEventHandler built with 1.
    userSubscribeManager.subscribeChannel
        .collect(ProductEventHandler(this, 1))
}

internal suspend fun ProductDetailViewModel.loadProductInfo() {
    // The request uses productId and startPage; a Failure only sets tabsState, while a Success
    // drives every step below.
    getProductInfoCase.execute<ProductInfoParams, ApiSingleDataResult<MarketProdInfo>>(ProductInfoParams(productId, startPage)).let { result ->
        when (result) {
            is Failure -> {
                val throwable = result.error
                // Only a NorsaTixException with this code shows the unavailable state; any other
                // failure shows an error carrying the throwable.
                (tabsState.value as i0_2<Any?>).k(
                    if (throwable is NorsaTixException && throwable.code == "GEN_000002")
                        NotFoundState
                    else
                        ErrorResult(throwable))
            }
            is Success -> {
                val productInfo = result.data.data
                // The meta must be present and its "title" entry must be a String, or the !! or
                // the cast throws before any view model state is set.
                val listMeta = result.data.meta!!
                pageTag = listMeta["title"] as String
                this.productInfo = productInfo
                // productInfo and pendingState are both assigned before LoadedState is published.
                // The link, list and text arguments are filled with empty values here.
                pendingState = Product(
                    productInfo.id,
                    startPage,
                    productInfo.detail.category,
                    productInfo.detail.name,
                    productInfo.detail.brandInfo?.name ?: "",
                    productInfo.detail.priceInfo,
                    LinkV2.EMPTY,
                    productInfo.detail.images,
                    productInfo.detail.options,
                    productInfo.detail.hasMultipleSizes,
                    productInfo.isAdult,
                    emptyList<Any?>(),
                    "",
                    productInfo.detail.itemSoldCount,
                )
                (tabsState.value as i0_2<Any?>).k(LoadedState)
                trackingHandler.run {
                    title = this@loadProductInfo.pageTag
                    salePrice = productInfo.salePrice
                    isFreeShipping = productInfo.isFreeShipping
                    // Keeps the path of every tag typed "category", in tag order; null without
                    // relatedCategories, and an empty list when no tag matches.
                    categoryPaths = productInfo.relatedCategories?.let { categories ->
                        (categories.tags as List<ProdTag>).filter { it.type == "category" }.mapTo(ArrayList()) { it.path }
                    }
                    // Only the first "brand" tag counts; null when there is no such tag or no
                    // relatedCategories.
                    brandPath = productInfo.relatedCategories?.let { categories ->
                        (categories.tags as List<ProdTag>).firstOrNull { it.type == "brand" }?.path
                    }
                    // An empty status or "low_stock" counts as in stock; any other value, for
                    // example "sold_out", counts as out of stock.
                    inStock = productInfo.detail.status
                        .run { this.isEmpty() || this == "low_stock" }
                }
                // products that need a login only continue once the user is logged in
                when (productInfo.isAdult) {
                    // A logged-in user loads at once; otherwise a login-required event carrying
                    // the OTHERS tracking event is emitted and the load waits.
                    true -> if (!UserSession.isLoggedOut()) loadProduct() else {
                        (loginRequiredEvent.value as i0_2<Any?>).k(OneShotValue(analytics2.TrackingEvent.OTHERS))
                        // Suspends until loggedInState first emits true, so loadProduct runs only
                        // after login; if that never happens, the wait lasts until the coroutine
                        // is cancelled.
                        UserSession.loggedInState.first { it == true }
                        loadProduct()
                    }
                    false -> loadProduct()
                }
            }
        }
    }
}

/**
 * The seconds are multiplied by 1000, so the cutoff falls on a whole second, for example
 * 1700000000 becomes 1700000000000. A Failure is ignored; only a Success value reaches a
 * ProductUpdateHandler built with 1.
 */
internal suspend fun ProductDetailViewModel.loadRecentBrowsing() {
    // browsing records of the last 14 days, as epoch milliseconds
    getBrowsingHistoryWithTypeCase.execute<ProductAfterParams, Any?>(ProductAfterParams(OffsetDateTime.now().minusDays(14L).toEpochSecond() * 1000))
        .let { result -> if (result is Success) ProductUpdateHandler(this, 1).j(result.value) }
}

internal suspend fun ProductDetailViewModel.loadRecommendations() {
    // With pendingCall null this asks for page 1; later calls ask for CommonUtils.nextPage of the
    // pagination saved by the previous successful response.
    val page = pendingCall?.let { CommonUtils.nextPage(it) } ?: 1
    // A Failure sets NO_MORE_DATA and leaves pendingCall unchanged, so the same page would be
    // requested again.
    getProductInfoRecommendProductsCase.execute<RecommendProductsParams, MarketProdRecommendProductsInfo>(RecommendProductsParams(page, productId, pendingHistory as List<String>?))
        .let { result ->
            when (result) {
                is Failure -> (loadMoreState.value as i0_2<Any?>).k(LoadMoreState.NO_MORE_DATA)
                is Success -> {
                    val data = result.data
                    val meta = data.meta
                    // The built items are both appended to currentItems and sent as one ADD
                    // update, so currentItems grows by each loaded page.
                    val items = ProductDetailViewModel.buildItems(this, null, false, 0L, null, data.data, 15)
                    currentItems.addAll(items)
                    getItems().k(
                        ListUpdate(
                            ListUpdateOperation.ADD,
                            items
                        )
                    )
                    // Saved before loadMoreState changes, so a load started by LOAD_MORE_COMPLETE
                    // computes its page from this response.
                    pendingCall = meta.pagination
                    (loadMoreState.value as i0_2<Any?>).k(
                        if (CommonUtils.hasNextPage(meta.pagination)) LoadMoreState.LOAD_MORE_COMPLETE else
                            LoadMoreState.NO_MORE_DATA)
                }
            }
        }
}
