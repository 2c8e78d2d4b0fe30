/*
 * Passes the device id and user id to TrackingRepository.postTrackingEventSimple and returns its
 * Either unchanged.
 */
package tw.com.norsatix.norsatix.core.usecase.tracking

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.TrackingRepository

/**
 * Tells the server-side tracking which user the device id belongs to.
 */
class SendServerSideTrackingIdentityCase(
    private val repository: TrackingRepository = TrackingRepository()
) : UseCase<Unit, SendServerSideTrackingIdentityCase.IdentityParams>() {

    override suspend fun run(params: IdentityParams): Either<Throwable, Unit> =
        repository.postTrackingEventSimple(params.deviceId, params.userId)

    /**
     * Both ids are required here, unlike the nullable user id of a saved entrance event.
     */
    data class IdentityParams(val deviceId: String, val userId: String)
}
