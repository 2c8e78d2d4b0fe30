/*
 * Passes offset and limit unchanged to NotificationRepository.getNotificationList and returns its
 * Either as it is. Failures come from the repository's request and are not caught or mapped here.
 */
package tw.com.norsatix.norsatix.notification.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.data.notification.NotificationList
import tw.com.norsatix.norsatix.notification.repository.NotificationRepository

/** One page of the member's notifications, limit items from offset on. */
class GetNotificationListCase(
    private val notificationRepository: NotificationRepository = NotificationRepository()
) : UseCase<NotificationList, GetNotificationListCase.GetNotificationListParams>() {
    override suspend fun run(params: GetNotificationListParams): Either<Throwable, NotificationList> =
        notificationRepository.getNotificationList(params.offset, params.limit)

    /**
     * offset is the number of items already loaded. For example, offset 20 with limit 10 asks for
     * the next ten.
     */
    class GetNotificationListParams(val offset: Int, val limit: Int)
}
