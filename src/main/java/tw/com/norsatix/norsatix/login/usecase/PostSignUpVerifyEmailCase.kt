package tw.com.norsatix.norsatix.login.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.login.repository.LoginRepository

/**
 * Asks the server to send the sign-up verification mail again. The action names where the sign-up
 * started, so the mail's link leads back there.
 */
class PostSignUpVerifyEmailCase(
    private val loginRepository: LoginRepository = LoginRepository()
) : UseCase<Unit, PostSignUpVerifyEmailCase.VerifyEmailParams>() {
    override suspend fun run(params: VerifyEmailParams): Either<Throwable, Unit> =
        loginRepository.sendSignUpVerifyEmail(params.email, params.action)

    class VerifyEmailParams(val email: String, val action: String)
}
