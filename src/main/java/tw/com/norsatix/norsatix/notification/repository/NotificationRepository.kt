/*
 * Sends notification calls to two NotificationApiService instances. The list fetch uses the
 * Gson-backed service, and the read and seen reports use the Moshi-backed one. Each result is
 * wrapped by BaseRepository.request into an Either.
 */
package tw.com.norsatix.norsatix.notification.repository

import tw.com.norsatix.norsatix.api.ApiServices
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.notification.NotificationList

class NotificationRepository(
    private val gsonApiNotificationService: NotificationApiService = ApiServices.getGsonApiNotificationService(),
    private val moshiApiNotificationService: NotificationApiService = ApiServices.getMoshiApiNotificationService()
) : BaseRepository {

    suspend fun getNotificationList(offset: Int, limit: Int): Either<Throwable, NotificationList> =
        request(gsonApiNotificationService.getNotificationList(offset, limit))

    suspend fun sendNotificationRead(notificationId: String): Either<Throwable, Unit> =
        request(moshiApiNotificationService.sendNotificationRead(notificationId))

    /**
     * Turning the set into a list means each id is sent only once, in the set's own iteration
     * order.
     */
    suspend fun sendNotificationSeen(notificationIds: Set<String>): Either<Throwable, Unit> =
        request(moshiApiNotificationService.sendNotificationSeen(notificationIds.toList()))
}
