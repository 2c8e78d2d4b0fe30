package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.data.user.UserStatus

/**
 * The signed-in user's status, read with the access token that is set at the time.
 */
class FetchUserStatusCase(
    private val userRepository: UserRepository = UserRepository()
) : UseCase<UserStatus, UseCase.NoParams>() {

    override suspend fun run(params: NoParams): Either<Throwable, UserStatus> = userRepository.getUserStatus()
}
