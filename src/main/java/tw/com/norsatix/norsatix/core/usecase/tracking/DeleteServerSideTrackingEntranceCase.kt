/*
 * Hands the send id to TrackingRepository.clearSendRecord and returns that Either as it is.
 */
package tw.com.norsatix.norsatix.core.usecase.tracking

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.TrackingRepository

/**
 * Drops the stored copy of an entrance event once it has been sent.
 */
class DeleteServerSideTrackingEntranceCase(
    private val repository: TrackingRepository = TrackingRepository()
) : UseCase<Unit, DeleteServerSideTrackingEntranceCase.DeleteServerSideTrackingEntranceParams>() {

    override suspend fun run(params: DeleteServerSideTrackingEntranceParams): Either<Throwable, Unit> =
        repository.clearSendRecord(params.sendId)

    /**
     * sendId must be the one the event was saved under by SaveServerSideTrackingEntranceCase.
     */
    data class DeleteServerSideTrackingEntranceParams(val sendId: String)
}
