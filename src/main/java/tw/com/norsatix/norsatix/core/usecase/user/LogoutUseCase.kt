package tw.com.norsatix.norsatix.core.usecase.user

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.core.user.NorsaTixUser

/**
 * Signs the user out at the server, then clears the user on this device.
 */
class LogoutUseCase(
    private val userRepository: UserRepository = UserRepository(),
    private val norsaTixUser: NorsaTixUser = NorsaTixUser
) : UseCase<Unit, LogoutUseCase.LogoutParams>() {

    /**
     * userId is the user who signs out.
     */
    class LogoutParams(val userId: String)

    override suspend fun run(params: LogoutParams): Either<Throwable, Unit> = userRepository.logout()

    override suspend fun handleResult(params: LogoutParams, result: Unit) {
        norsaTixUser.logout()
    }
}
