/*
 * Records a tracking entrance: sendId, deviceId and sendAt are required, while the query string,
 * the web-origin IDs and userId may be null.
 */
package tw.com.norsatix.norsatix.data.entity.database

data class ServerSideTrackingEntranceEntity(
    val queryString: String?,
    val fromWebSendId: String?,
    val fromWebDeviceId: String?,
    val sendId: String,
    val deviceId: String,
    val userId: String?,
    val sendAt: Long
)
