/*
 * Copies the params into a ServerSideTrackingEntranceEntity and hands it to
 * TrackingRepository.saveEntranceEntity, returning its Either unchanged.
 */
package tw.com.norsatix.norsatix.core.usecase.tracking

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.TrackingRepository
import tw.com.norsatix.norsatix.data.entity.database.ServerSideTrackingEntranceEntity

/**
 * Stores an entrance event that could not be sent, keyed by its send id, so it can be sent again.
 */
class SaveServerSideTrackingEntranceCase(
    private val repository: TrackingRepository = TrackingRepository()
) : UseCase<Unit, SaveServerSideTrackingEntranceCase.SaveServerSideTrackingEntranceParams>() {

    /**
     * The entity takes its seven values by position, and five of them are strings, so swapping two
     * here or in the params still compiles but stores values in the wrong fields.
     */
    override suspend fun run(params: SaveServerSideTrackingEntranceParams): Either<Throwable, Unit> =
        repository.saveEntranceEntity(
            ServerSideTrackingEntranceEntity(
                params.queryString,
                params.fromWebSendId,
                params.fromWebDeviceId,
                params.sendId,
                params.deviceId,
                params.userId,
                params.sendAt
            )
        )

    /**
     * Only the query string, the two from-web ids and the user id may be null.
     */
    data class SaveServerSideTrackingEntranceParams(
        val queryString: String?,
        val fromWebSendId: String?,
        val fromWebDeviceId: String?,
        val sendId: String,
        val deviceId: String,
        val userId: String?,
        val sendAt: Long
    )
}
