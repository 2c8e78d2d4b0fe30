package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository

/**
 * Tells the server that the bubble notification shown over the main tabs was seen.
 */
class PostReadBubbleNotificationUseCase(
    private val userRepository: UserRepository = UserRepository()
) : UseCase<Unit, PostReadBubbleNotificationUseCase.Params>() {

    class Params(val notificationId: String)

    override suspend fun run(params: Params): Either<Throwable, Unit> =
        userRepository.postReadBubbleNotification(params.notificationId)
}
