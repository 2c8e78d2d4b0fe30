/*
 * Forwards one notification id to NotificationRepository.sendNotificationRead. Success carries
 * only Unit, and any network or HTTP error arrives as the repository's Failure.
 */
package tw.com.norsatix.norsatix.notification.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.notification.repository.NotificationRepository

/** Marks one notification as read (opened) on the server. */
class SendNotificationReadCase(
    private val notificationRepository: NotificationRepository = NotificationRepository()
) : UseCase<Unit, SendNotificationReadCase.SendNotificationReadParams>() {
    override suspend fun run(params: SendNotificationReadParams): Either<Throwable, Unit> =
        notificationRepository.sendNotificationRead(params.notificationId)

    /**
     * notificationId is used as the path segment of the read report.
     */
    class SendNotificationReadParams(val notificationId: String)
}
