/*
 * Adds a product option to the cart from the brand page view model and reports the outcome as
 * one-shot events. The use case runs on the IO dispatcher with an analytics conversion name chosen
 * by how deep the category filter goes. The result then goes either to apiErrorEvent or to
 * addToCartSuccessEvent.
 */
package tw.com.norsatix.norsatix.market.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.analytics.AlgoliaConversionEvent
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.core.usecase.cart.AddToCartCase
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tracking.TrackingEvent as AlgoliaTrackingData
import tw.com.norsatix.norsatix.util.Event

/**
 * 點選加入購物車.
 *
 * @param product        商品
 * @param productOption  要購買的選項
 * @param count          購買數量
 */
internal suspend fun MarketNewBrandViewModel.clickAddToCartBlock(product: Product, productOption: IProductOption, count: Int) {
    val result: Either<Throwable, Set<String>> = withContext(Dispatchers.IO) {
        // Tracking data is built only when a tracker exists; with no tracker, the use case
        // receives null.
        val trackingData: AlgoliaTrackingData? = tracker?.let {
            AlgoliaTrackingData(
                when {
                    // This case is checked first, so a page with both category and subcategory set
                    // counts as second level rather than first level.
                    subcategory.isNotEmpty() && category.isNotEmpty() -> AlgoliaConversionEvent.ADDED_TO_BRAND_L2_PAGE
                    category.isNotEmpty() -> AlgoliaConversionEvent.ADDED_TO_BRAND_L1_PAGE
                    else -> AlgoliaConversionEvent.ADDED_TO_BRAND_PAGE
                }.eventName,
                it
            )
        }
        addToCartCase.executeForResult(AddToCartCase.Params(product, productOption, count, trackingData))
    }
    // This runs after withContext returns, so the LiveData values are set on the caller's
    // dispatcher, not IO. The left branch handles the failure and the right branch the returned
    // set.
    result.match(
        {
            apiErrorEvent.value = Event(it)
        },
        {
            addToCartSuccessEvent.value = Event(Unit)
        })
}
