/*
 * Works out the index name for the clicked item and posts a click through
 * TrackingRepository.postAlgoliaClick, returning its Either unchanged.
 */
package tw.com.norsatix.norsatix.core.usecase.tracking

import tracking.SearchResultType
import tracking.TrackingEvent as AlgoliaTrackingData
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.TrackingRepository

/**
 * Reports that a search result was clicked, with its position in the results.
 */
class SendAlgoliaSearchItemClickEventCase(
    private val repository: TrackingRepository = TrackingRepository()
) : UseCase<Unit, SendAlgoliaSearchItemClickEventCase.SearchItemClickEventParams>() {

    override suspend fun run(params: SearchItemClickEventParams): Either<Throwable, Unit> {
        val item = params.algoliaTrackingData.trackingItem
        // Without an explicit index the result type's key is sent.
        val index = item.extra ?: when (item.type.ordinal) {
            // The choice goes by item.type's ordinal, so reordering that enum changes the result:
            // with no extra, ordinal 0 sends SHOPPING's key, and any ordinal above 3 sends
            // PRODUCT's.
            0 -> SearchResultType.SHOPPING
            1 -> SearchResultType.CATEGORY
            2 -> SearchResultType.BRAND
            3 -> SearchResultType.BREADCRUMB
            else -> SearchResultType.PRODUCT
        }.key
        // Unlike the add-to-cart case, the item's position is sent too, between objectId and
        // queryId.
        return repository.postAlgoliaClick(
            params.algoliaTrackingData.eventName,
            index,
            item.objectId,
            item.position,
            item.queryId
        )
    }

    data class SearchItemClickEventParams(val algoliaTrackingData: AlgoliaTrackingData)
}
