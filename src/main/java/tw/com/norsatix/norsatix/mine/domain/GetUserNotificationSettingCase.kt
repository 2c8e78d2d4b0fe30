/*
 * Reads the user's notification switches from UserRepository; ToggleNotificationSettingUseCase
 * makes the same call to keep the event and reminder switches unchanged.
 */
package tw.com.norsatix.norsatix.mine.domain

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data.notification.NotificationSetting

/**
 * The signed-in user's notification switches.
 */
class GetUserNotificationSettingCase(
    private val repository: UserRepository = UserRepository()
) : UseCase<NotificationSetting, UseCase.NoParams>() {

    /**
     * Passes the repository's Either on unchanged.
     */
    override suspend fun run(params: NoParams): Either<Throwable, NotificationSetting> =
        repository.getNotificationSetting()
}
