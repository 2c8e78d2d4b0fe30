/*
 * Sends server-side tracking for app entrances and user identity on Dispatchers.IO. coroutineScope
 * must be assigned before either public method runs, since both launch on it. logEntrance builds a
 * base event with a fresh send id, the current time, the device id and, when logged in, the user
 * id. It adds the raw query string and the web device and send ids read from the URL, then passes
 * all of them to the entrance use case. trackIdentity sends the device and user ids, but only for
 * a logged-in user.
 */
package tw.com.norsatix.norsatix.analytics

import android.net.Uri
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import query.QueryParser
import tw.com.norsatix.norsatix.core.usecase.tracking.SendServerSideTrackingEntranceCase
import tw.com.norsatix.norsatix.core.usecase.tracking.SendServerSideTrackingIdentityCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.tracking.ServerSideTrackingEvent
import tw.com.norsatix.norsatix.util.Logger

class ServerSideTrackingHandler(
    private val sendServerSideTrackingEntranceCase: SendServerSideTrackingEntranceCase,
    private val sendServerSideTrackingIdentityCase: SendServerSideTrackingIdentityCase,
    private val norsaTixUser: NorsaTixUser
) {

    /**
     * lateinit: calling logEntrance or trackIdentity before this is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope

    fun logEntrance(url: String) {
        // An empty URL returns at once and launches nothing.
        if (url.isEmpty()) return
        coroutineScope.launch(Dispatchers.IO) {
            // Built inside the coroutine, so sendAt is the time the coroutine runs, not the time
            // of the call.
            val baseEvent = buildEvent()
            val uri = Uri.parse(url)
            // The raw query string is sent as is alongside the two parsed values.
            val queryString = uri.query
            val queryParams = QueryParser.parseQuery(uri)
            val fromWebDeviceId = queryParams["from_web_device_id"]
            val fromWebSendId = queryParams["from_web_entrance_send_id"]
            Logger.log("ServerSideTrackingHandler logEntrance queryString = $queryString")
            Logger.log("ServerSideTrackingHandler logEntrance webDeviceId = $fromWebDeviceId")
            Logger.log("ServerSideTrackingHandler logEntrance webSendId = $fromWebSendId")
            sendServerSideTrackingEntranceCase.execute(
                SendServerSideTrackingEntranceCase.ServerSideTrackingEntranceParams(
                    baseEvent,
                    queryString,
                    fromWebSendId,
                    fromWebDeviceId
                )
            )
        }
    }

    fun trackIdentity() {
        // Login state comes from the NorsaTixUser companion, while the ids come from the injected
        // instance.
        if (!NorsaTixUser.isLoggedIn) return
        coroutineScope.launch(Dispatchers.IO) {
            sendServerSideTrackingIdentityCase.execute(
                SendServerSideTrackingIdentityCase.IdentityParams(
                    norsaTixUser.amplitudeId,
                    norsaTixUser.userId
                )
            )
        }
    }

    private fun buildEvent(): ServerSideTrackingEvent {
        val sendAt = System.currentTimeMillis()
        val deviceId = norsaTixUser.amplitudeId
        // Logged-out entrances carry only the device id, with a null user id.
        val userId = if (NorsaTixUser.isLoggedIn) norsaTixUser.userId else null
        // A new random UUID for each event gives every entrance its own send id.
        val sendId = UUID.randomUUID().toString()
        Logger.log("ServerSideTrackingHandler logEntrance sendAt = $sendAt")
        Logger.log("ServerSideTrackingHandler logEntrance deviceId = $deviceId")
        Logger.log("ServerSideTrackingHandler logEntrance userId = $userId")
        Logger.log("ServerSideTrackingHandler logEntrance sendId = $sendId")
        return ServerSideTrackingEvent(sendId, deviceId, userId, sendAt)
    }

}
