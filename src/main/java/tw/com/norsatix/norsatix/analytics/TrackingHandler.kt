package tw.com.norsatix.norsatix.analytics

import kotlinx.coroutines.CoroutineScope

/**
 * What a screen asks of server-side tracking: the scope the events are sent in, the entrance
 * urls it opens, and the identity once the login changes.
 */
class TrackingHandler(
    private val serverSideTrackingHandler: ServerSideTrackingHandler
) {

    /** Must come before the other calls; events are sent in this scope. */
    fun start(coroutineScope: CoroutineScope) {
        serverSideTrackingHandler.coroutineScope = coroutineScope
    }

    fun trackUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        serverSideTrackingHandler.logEntrance(url)
    }

    /** Sends the identity of the user now logged in; nothing while logged out. */
    fun reset() {
        serverSideTrackingHandler.trackIdentity()
    }
}
