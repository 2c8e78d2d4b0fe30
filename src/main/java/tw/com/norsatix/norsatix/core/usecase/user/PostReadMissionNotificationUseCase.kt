package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository

/**
 * Tells the server that the mission notification shown over the main tabs was seen.
 */
class PostReadMissionNotificationUseCase(
    private val userRepository: UserRepository = UserRepository()
) : UseCase<Unit, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, Unit> =
        userRepository.postReadMissionNotification()
}
