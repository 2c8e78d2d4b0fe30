/*
 * Replays server-side tracking entrances kept in the local store. It loads every saved entrance
 * entity and rebuilds a ServerSideTrackingEvent from each entity's ids and send time. It then
 * hands each event, with the entity's query string and web ids, to
 * SendServerSideTrackingEntranceCase, which posts it with retries.
 */
package tw.com.norsatix.norsatix.core.usecase.tracking

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.base.UseCase.NoParams
import tw.com.norsatix.norsatix.core.repository.TrackingRepository
import tw.com.norsatix.norsatix.data.entity.database.ServerSideTrackingEntranceEntity
import tw.com.norsatix.norsatix.data.tracking.ServerSideTrackingEvent

class SendNeedRetryServerSideTrackingCase(
    private val sendServerSideTrackingEntranceCase: SendServerSideTrackingEntranceCase = SendServerSideTrackingEntranceCase(),
    private val repository: TrackingRepository = TrackingRepository()
) : UseCase<Unit, NoParams>(){
    override suspend fun run(params: NoParams): Either<Throwable, Unit> {
        val entryPoints: Either<Throwable, List<ServerSideTrackingEntranceEntity>> = repository.getEntranceEntities()
        // A failed load is not passed on, because the method reports Success whether or not the
        // entities could be read.
        if (entryPoints.isSuccess()) {
            entryPoints.getSuccessValue().forEach { entryPoint ->
                val event = ServerSideTrackingEvent(entryPoint.sendId, entryPoint.deviceId, entryPoint.userId, entryPoint.sendAt)
                sendServerSideTrackingEntranceCase.execute(SendServerSideTrackingEntranceCase.ServerSideTrackingEntranceParams(event, entryPoint.queryString, entryPoint.fromWebSendId, entryPoint.fromWebDeviceId))
            }
        }
        return Either.Success(Unit)
    }
}
