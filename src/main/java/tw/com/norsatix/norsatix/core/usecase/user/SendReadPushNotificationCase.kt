/*
 * Passes a notification ID to UserRepository.unbindAccount and returns its result, but only when
 * NorsaTixUser.isLoggedIn is true.
 */
package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.core.user.NorsaTixUser

class SendReadPushNotificationCase(
    private val repository: UserRepository = UserRepository(),
    private val norsaTixUser: NorsaTixUser = NorsaTixUser
) : UseCase<Unit, SendReadPushNotificationCase.ReadNotificationParams>() {

    class ReadNotificationParams(
        val notificationId: String
    )

    override suspend fun run(params: ReadNotificationParams): Either<Throwable, Unit> {
        /**
         * Logged-out users get an immediate Success(Unit) with no repository call, so callers see
         * the same value as for a successful call.
         */
        if (!NorsaTixUser.isLoggedIn) {
            return Either.Success(Unit)
        }

        return repository.unbindAccount(params.notificationId)
    }
}
