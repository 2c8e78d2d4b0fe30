/*
 * Forwards a set of notification ids to NotificationRepository.sendNotificationSeen in a single
 * call. Success carries only Unit.
 */
package tw.com.norsatix.norsatix.notification.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.notification.repository.NotificationRepository

/** Reports a batch of notifications as seen (shown on screen) to the server. */
class SendNotificationSeenCase(
    private val notificationRepository: NotificationRepository = NotificationRepository()
) : UseCase<Unit, SendNotificationSeenCase.SendNotificationSeenParams>() {
    override suspend fun run(params: SendNotificationSeenParams): Either<Throwable, Unit> =
        notificationRepository.sendNotificationSeen(params.notificationIds)

    /**
     * Because this is a Set, an id added twice is reported only once.
     */
    class SendNotificationSeenParams(val notificationIds: Set<String>)
}
