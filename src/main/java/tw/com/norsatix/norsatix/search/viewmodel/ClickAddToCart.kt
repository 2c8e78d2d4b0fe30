/*
 * Adds a product to the cart from the search result page, running the use case on the IO
 * dispatcher and turning its Result into one of two view-model events. The fold sits outside
 * withContext, so the LiveData values are set on the caller's dispatcher rather than on IO.
 */
package tw.com.norsatix.norsatix.search.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.analytics.AlgoliaConversionEvent
import tw.com.norsatix.norsatix.core.usecase.cart.AddToCartCase
import tw.com.norsatix.norsatix.data.product.IProductOption
import tw.com.norsatix.norsatix.data.product.Product
import tracking.TrackingEvent as AlgoliaTrackingData
import tracking.TrackingItemType as AlgoliaTrackingType
import tracking.TrackingItem2 as AnalyticsTracker
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.viewmodel.GroupBuySelectProductViewModel
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.EventHolder.Event

suspend fun ShoppingSearchResultViewModel.clickAddToCart(
    product: Product,
    productOption: IProductOption,
    count: Int
) {
    withContext(Dispatchers.IO) {
        // Conversion tracking for this add, tied to the product's search hit through its queryId
        // and objectId.
        val trackingData = AlgoliaTrackingData(
            AlgoliaConversionEvent.ADDED_TO_CART_AT_RESULT_PAGE.eventName,
            AnalyticsTracker(
                AlgoliaTrackingType.PRODUCT,
                product.queryId,
                product.objectId,
                -1,
                null
            )
        )

        val param = AddToCartCase.Params(
            product = product,
            productOption = productOption,
            count = count,
            algoliaTrackingData = trackingData
        )
        // withContext returns this Result, which the fold below branches on for failure or
        // success.
        addToCartCase.executeForResult(param)
    }.fold({ throwable ->
        apiErrorEvent.value = Event(
            throwable to GroupBuySelectProductViewModel.ApiRetryData(
                product,
                productOption,
                count
            )
        )
        // The error event carries the same product, productOption and count, so the identical add
        // can be retried.
        Logger.d(throwable)
    }) {
        // Success posts only a Unit event, with no cart data attached.
        addToCartSuccessEvent.value = Event(Unit)
    }
}
