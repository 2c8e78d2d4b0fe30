/*
 * Keeps tracking data in two places: a local store reached through TrackingDatabaseHelper and the
 * server reached through TrackingService. The local methods are plain non-suspend functions that
 * call the helper directly and wrap the outcome in Either.Success. An exception thrown by the
 * helper therefore propagates to the caller rather than becoming an Either failure. The remote
 * methods pass their service call to BaseRepository.request, and getTrackingPayment adds a
 * transform that unwraps the payment.
 */
package tw.com.norsatix.norsatix.core.repository

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.ApiSingleDataResult
import tw.com.norsatix.norsatix.api.service.TrackingService
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.entity.database.ServerSideTrackingEntranceEntity
import tw.com.norsatix.norsatix.data.entity.database.TrackingPaymentEntity
import tw.com.norsatix.norsatix.data.tracking.TrackingPayment
import tw.com.norsatix.norsatix.database.helper.TrackingDatabaseHelper

class TrackingRepository(
    private val moshiApiTrackingService: TrackingService = ApiClients.ApiServices.trackingService,
    private val helper: TrackingDatabaseHelper = TrackingDatabaseHelper.instance
) : BaseRepository {

    fun clearSendRecord(sendId: String): Either<Throwable, Unit> {
        helper.clearSendRecord(sendId)
        return Either.Success(Unit)
    }

    fun clearPayment(paymentId: String): Either<Throwable, Unit> {
        helper.clearPayment(paymentId)
        return Either.Success(Unit)
    }

    fun getEntranceEntities(): Either<Throwable, List<ServerSideTrackingEntranceEntity>> {
        return Either.Success(helper.entranceEntities())
    }

    fun getPaymentEntities(): Either<Throwable, List<TrackingPaymentEntity>> {
        return Either.Success(helper.paymentEntities())
    }

    suspend fun getTrackingPayment(paymentId: String) = request(
        moshiApiTrackingService.trackingPayment(paymentId),
        ::getTrackingPaymentTransform
    )

    /**
     * Returns the payment held inside the single-data wrapper.
     */
    private fun getTrackingPaymentTransform(result: ApiSingleDataResult<TrackingPayment>): TrackingPayment =
        result.data

    fun saveEntranceEntity(entranceEntity: ServerSideTrackingEntranceEntity): Either<Throwable, Unit> {
        helper.saveEntranceEntity(entranceEntity)
        return Either.Success(Unit)
    }

    /**
     * Stores the pair as a new TrackingPaymentEntity; clearPayment takes the same paymentId to
     * remove it.
     */
    fun savePayment(paymentId: String, utmUrl: String): Either<Throwable, Unit> {
        helper.savePayment(TrackingPaymentEntity(paymentId, utmUrl))
        return Either.Success(Unit)
    }

    /**
     * Label is taken before params here but is sent after params to trackingEvent.
     */
    suspend fun postTrackingEvent(
        category: String,
        action: String,
        label: String,
        params: String
    ): Either<Throwable, Unit> = request(moshiApiTrackingService.trackingEvent(category, action, params, label))

    /**
     * Count goes between params and label in the service call, so label still comes last.
     */
    suspend fun postTrackingEventWithCount(
        category: String,
        action: String,
        label: String,
        params: String,
        count: Int
    ): Either<Throwable, Unit> = request(moshiApiTrackingService.trackingEventWithCount(category, action, params, count, label))

    /**
     * Every argument except time is nullable and is forwarded in the order received.
     */
    suspend fun postTrackingEventWithTime(
        category: String?,
        action: String?,
        label: String?,
        params: String?,
        screenName: String?,
        source: String?,
        time: Long
    ): Either<Throwable, Unit> = request(
        moshiApiTrackingService.trackingEventWithTime(category, action, label, params, screenName, source, time)
    )

    suspend fun postTrackingEventSimple(
        category: String,
        action: String
    ): Either<Throwable, Unit> = request(moshiApiTrackingService.trackingEventSimple(category, action))

    /**
     * Forwards the Algolia conversion event to convertAfterSearch in the same argument order.
     */
    suspend fun postAlgoliaConversion(
        event: String,
        index: String,
        objectId: String,
        queryId: String
    ): Either<Throwable, Unit> = request(moshiApiTrackingService.convertAfterSearch(event, index, objectId, queryId))

    /**
     * Like postAlgoliaConversion, with the clicked position added and sent to clickAfterSearch.
     */
    suspend fun postAlgoliaClick(
        event: String,
        index: String,
        objectId: String,
        position: Int,
        queryId: String
    ): Either<Throwable, Unit> = request(moshiApiTrackingService.clickAfterSearch(event, index, objectId, position, queryId))
}
