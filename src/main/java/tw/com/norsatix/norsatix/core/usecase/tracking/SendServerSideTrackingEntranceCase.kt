/*
 * Posts one server-side tracking entrance to the repository and retries on failure. The first
 * failure saves the entrance through SaveServerSideTrackingEntranceCase, so it is still stored if
 * every try fails. handleResult removes that saved copy through
 * DeleteServerSideTrackingEntranceCase, using the sendId. The params carry the event plus the
 * query string and the ids it came with from the web.
 */
package tw.com.norsatix.norsatix.core.usecase.tracking

import kotlinx.coroutines.delay
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.TrackingRepository
import tw.com.norsatix.norsatix.core.usecase.tracking.DeleteServerSideTrackingEntranceCase.DeleteServerSideTrackingEntranceParams
import tw.com.norsatix.norsatix.core.usecase.tracking.SaveServerSideTrackingEntranceCase.SaveServerSideTrackingEntranceParams
import tw.com.norsatix.norsatix.data.tracking.ServerSideTrackingEvent

class SendServerSideTrackingEntranceCase(
    private val saveServerSideTrackingEntranceCase: SaveServerSideTrackingEntranceCase = SaveServerSideTrackingEntranceCase(),
    private val deleteServerSideTrackingEntranceCase: DeleteServerSideTrackingEntranceCase = DeleteServerSideTrackingEntranceCase(),
    private val repository: TrackingRepository = TrackingRepository()
) : UseCase<Unit, SendServerSideTrackingEntranceCase.ServerSideTrackingEntranceParams>() {
    override suspend fun run(params: ServerSideTrackingEntranceParams): Either<Throwable, Unit> {
        var isSave = false
        var times = 3
        // The first post happens before the loop, so if it succeeds there is no save and no delay.
        var result = repository.postTrackingEventWithTime(
            params.queryString,
            params.fromWebSendId,
            params.fromWebDeviceId,
            params.trackingEvent.sendId,
            params.trackingEvent.deviceId,
            params.trackingEvent.userId,
            params.trackingEvent.sendAt
        )

        // Because of the post-decrement, the body runs with times at 3, 2 and 1 and the loop stops
        // at 0. That gives at most four posts, separated by three 10-second waits.
        while (times-- > 0) {
            if (result.isSuccess()) break
            // Keep the event locally once, so it can be retried later
            if (!isSave) {
                val saveParams = SaveServerSideTrackingEntranceParams(
                    params.queryString,
                    params.fromWebSendId,
                    params.fromWebDeviceId,
                    params.trackingEvent.sendId,
                    params.trackingEvent.deviceId,
                    params.trackingEvent.userId,
                    params.trackingEvent.sendAt
                )
                saveServerSideTrackingEntranceCase.execute(saveParams)
                isSave = true
            }
            delay(10000)
            result = repository.postTrackingEventWithTime(
                params.queryString,
                params.fromWebSendId,
                params.fromWebDeviceId,
                params.trackingEvent.sendId,
                params.trackingEvent.deviceId,
                params.trackingEvent.userId,
                params.trackingEvent.sendAt
            )
        }
        // The result is either the first success or the failure from the fourth post, and run
        // itself never deletes the saved copy, which is left to handleResult.
        return result
    }

    override suspend fun handleResult(params: ServerSideTrackingEntranceParams, result: Unit) {
        // Only sendId identifies the entry to delete, and the other fields of the event play no
        // part.
        val deleteParams = DeleteServerSideTrackingEntranceParams(params.trackingEvent.sendId)
        deleteServerSideTrackingEntranceCase.execute(deleteParams)
    }

    data class ServerSideTrackingEntranceParams(
        val trackingEvent: ServerSideTrackingEvent,
        val queryString: String?, // paramsString
        val fromWebSendId: String?,
        val fromWebDeviceId: String?
    ) {
        /**
         * Differs from the default data-class text only in its prefix, printing Params instead of
         * the class name.
         */
        override fun toString(): String =
            "Params(trackingEvent=$trackingEvent, queryString=$queryString, fromWebSendId=$fromWebSendId, fromWebDeviceId=$fromWebDeviceId)"
    }
}
