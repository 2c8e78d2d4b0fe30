package tw.com.norsatix.norsatix.login.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.login.repository.LoginRepository

/** Asks the server to mail a password reset link to the given address. */
class PostForgetPasswordCase(
    private val loginRepository: LoginRepository = LoginRepository()
) : UseCase<Unit, PostForgetPasswordCase.Params>() {
    override suspend fun run(params: Params): Either<Throwable, Unit> =
        loginRepository.requestPasswordReset(params.email)

    class Params(val email: String)
}
