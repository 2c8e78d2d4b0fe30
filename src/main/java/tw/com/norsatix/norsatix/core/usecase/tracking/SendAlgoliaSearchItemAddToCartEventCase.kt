/*
 * Works out the index name for the tracked item and posts a conversion through
 * TrackingRepository.postAlgoliaConversion, returning its Either unchanged.
 */
package tw.com.norsatix.norsatix.core.usecase.tracking

import tracking.SearchResultType
import tracking.TrackingEvent as AlgoliaTrackingData
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.TrackingRepository

/**
 * Reports that a product found through search was added to the cart.
 */
class SendAlgoliaSearchItemAddToCartEventCase(
    private val repository: TrackingRepository = TrackingRepository()
) : UseCase<Unit, SendAlgoliaSearchItemAddToCartEventCase.Params>() {

    override suspend fun run(params: Params): Either<Throwable, Unit> {
        val item = params.algoliaTrackingData.trackingItem
        // Without an explicit index the result type's key is sent.
        val index = item.extra ?: when (item.type.ordinal) {
            // The choice goes by item.type's ordinal, so reordering that enum changes the result:
            // with no extra, ordinal 2 sends BRAND's key, and any ordinal above 3 sends PRODUCT's.
            0 -> SearchResultType.SHOPPING
            1 -> SearchResultType.CATEGORY
            2 -> SearchResultType.BRAND
            3 -> SearchResultType.BREADCRUMB
            else -> SearchResultType.PRODUCT
        }.key
        // The event name comes from the tracking data; objectId and queryId come from its item.
        return repository.postAlgoliaConversion(
            params.algoliaTrackingData.eventName,
            index,
            item.objectId,
            item.queryId
        )
    }

    data class Params(val algoliaTrackingData: AlgoliaTrackingData)
}
