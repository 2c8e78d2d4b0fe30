package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data.user.NotificationBubbleInfo
import tw.com.norsatix.norsatix.ec.data.ApiResponse

/**
 * The notification bubble to show over the main tabs; its data is null when there is none.
 */
class GetBubbleNotificationUseCase(
    private val userRepository: UserRepository = UserRepository()
) : UseCase<ApiResponse<NotificationBubbleInfo>, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, ApiResponse<NotificationBubbleInfo>> =
        userRepository.getNotificationBubbleInfo()
}
