/*
 * Sends an add-to-cart request from one of three screens and routes the outcome back into that
 * screen's view model. Each secondary constructor fixes caseId and stores its view model in input
 * or owner, and the matching case casts it back. Every case calls addToCartHandler.addToCart with
 * brand, product and pageType. It then hands a failure to an error handler and posts the success
 * message, wrapped in OneShotValue, to a view model state.
 */
package app.action

import analytics2.AddToCartEvent
import app.brand.MarketBrandViewModel
import app.errors.ErrorHandler.handleError
import androidx.lifecycle.i0_2
import app.product.RequestErrorHandler
import tw.com.norsatix.norsatix.base.Either.Failure
import tw.com.norsatix.norsatix.base.Either.Success
import app.link.CategoryItem
import app.link.PageData
import app.queue.OneShotValue
import tracking.TrackingEvent
import tracking.TrackingItem2
import app.viewmodel.ProductDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Add-to-cart coroutine bodies for several screens; [caseId] selects the screen.
 */
class AddToCartTask(
    val caseId: Int,
    val input: Any,
    val brand: PageData,
    val product: CategoryItem,
    val pageType: Int,
    val owner: Any?,
) : suspend (Any?) -> Unit {
    // The four launch forms of the callers; the trailing completion is unused.
    constructor(viewModel: ProductDetailViewModel, product: PageData, option: CategoryItem, quantity: Int, event: TrackingEvent?, completion: Continuation<*>?) :
        this(1, viewModel, product, option, quantity, event)
    /**
     * Search screen: input holds the query string and owner the SearchViewModel, while the
     * quantity argument lands in pageType and is passed straight to addToCart.
     */
    constructor(queryId: String, product: PageData, viewModel: SearchViewModel, option: CategoryItem, quantity: Int, completion: Continuation<*>?) :
        this(0, queryId, product, option, quantity, viewModel)
    /**
     * Brand screen: input holds the path and owner the MarketBrandViewModel; caseId 2, like any
     * value other than 0 or 1, runs the else branch.
     */
    constructor(viewModel: MarketBrandViewModel, path: String, product: PageData, option: CategoryItem, quantity: Int, completion: Continuation<*>?) :
        this(2, path, product, option, quantity, viewModel)

    /**
     * The scope argument is ignored; the call only runs the body chosen by caseId.
     */
    override suspend fun invoke(scope: Any?) {
        invoke()
    }

    suspend operator fun invoke(): Any? = when (caseId) {
        0 -> {
            val viewModel = owner as SearchViewModel
            val result = viewModel.addToCartHandler.addToCart(
                viewModel.queryId, viewModel.category, brand, product, pageType,
                TrackingEvent(
                    "Added To Cart At Result Page",
                    TrackingItem2(input as String, brand.id, -1)
                )
            )
            val keyword = input as String
            // The failure goes to ApiRetryErrorHandler together with the same brand, product,
            // pageType and keyword the request used.
            val onError: (Throwable) -> Unit = {
                ApiRetryErrorHandler(brand, product, pageType, keyword, viewModel).j(it)
            }
            when (result) {
                is Failure -> onError(result.error)
                is Success -> (viewModel.sizeState.value as i0_2<Any?>).k(OneShotValue(result.value.message))
            }
            Unit
        }
        1 -> {
            val viewModel = input as ProductDetailViewModel
            viewModel.addToCartHandler.addToCart(
                viewModel.path, viewModel.pageTag, brand, product, pageType,
                owner as TrackingEvent?
            ).fold({
                // The first fold lambda handles the failure; the second posts the success message
                // to messageEvent.
                RequestErrorHandler(viewModel, brand, product, pageType, 2).j(it)
            }) {
                (viewModel.messageEvent.value as i0_2<Any?>).k(OneShotValue(it.message))
            }
            Unit
        }
        else -> {
            val viewModel = owner as MarketBrandViewModel
            // event stays null when config is null, and addToCart is then called without a
            // tracking event.
            val event = viewModel.config?.let {
                // With category "shoes" and subcategory "boots" this picks the L2 event, and with
                // only the category set it picks L1. A subcategory without a category falls back
                // to the plain brand-page event.
                val event = when {
                    viewModel.subcategory.isNotEmpty() && viewModel.category.isNotEmpty() -> {
                        AddToCartEvent.ADDED_TO_BRAND_L2_PAGE
                    }
                    viewModel.category.isNotEmpty() -> {
                        AddToCartEvent.ADDED_TO_BRAND_L1_PAGE
                    }
                    else -> {
                        AddToCartEvent.ADDED_TO_BRAND_PAGE
                    }
                }
                TrackingEvent(event.label, it)
            }
            when (
                val result =
                    viewModel.addToCartHandler.addToCart(
                        input as String, viewModel.brandInfo?.brand?.name.orEmpty(), brand, product, pageType, event
                    )) {
                is Failure -> handleError(result.error, viewModel.variantState)
                is Success -> viewModel.itemsState.k(OneShotValue(result.value.message))
            }
            Unit
        }
    }
}
