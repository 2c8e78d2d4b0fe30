package tw.com.norsatix.norsatix.login.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.login.repository.LoginRepository

/**
 * Registers an account by email. The server then mails the verification link; the action names
 * where the sign-up started.
 */
class PostSignUpCase(
    private val loginRepository: LoginRepository = LoginRepository()
) : UseCase<Unit, PostSignUpCase.SignUpParams>() {
    override suspend fun run(params: SignUpParams): Either<Throwable, Unit> =
        loginRepository.signUpByEmail(params.email, params.password, params.nickname, params.action)

    class SignUpParams(
        val email: String,
        val password: String,
        val nickname: String,
        val action: String
    )
}
