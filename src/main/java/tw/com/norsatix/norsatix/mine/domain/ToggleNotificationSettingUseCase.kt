package tw.com.norsatix.norsatix.mine.domain

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data.notification.NotificationSetting

/**
 * Sends the member page's two switches: discussion replies and new group buys (the "shop"
 * setting). The other switches are read first and sent back unchanged.
 */
class ToggleNotificationSettingUseCase(
    private val repository: UserRepository = UserRepository()
) : UseCase<Unit, ToggleNotificationSettingUseCase.Params>() {

    class Params(val discussNotify: Boolean, val newGroupBuyNotify: Boolean)

    override suspend fun run(params: Params): Either<Throwable, Unit> =
        when (val current = repository.getNotificationSetting()) {
            is Either.Left -> current
            is Either.Right -> repository.updateNotificationSetting(
                NotificationSetting(
                    params.discussNotify,
                    params.newGroupBuyNotify,
                    current.value.isEventNotifyEnable,
                    current.value.isReminderNotifyEnable
                )
            )
        }
}
