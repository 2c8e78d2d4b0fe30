/*
 * Bundles a send id, a device id, an optional user id and a send time.
 */
package tw.com.norsatix.norsatix.data.tracking

data class ServerSideTrackingEvent (
    val sendId: String,
    val deviceId: String,
    val userId: String?,
    val sendAt: Long
)
