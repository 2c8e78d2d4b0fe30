package tw.com.norsatix.norsatix.login.usecase

import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.login.repository.LoginRepository

/**
 * Asks the server to mail the link that merges the accounts; the merge token comes from the login
 * error that asked for the merge.
 */
class PostSendMergeAccountVerifyEmailCase(
    private val loginRepository: LoginRepository = LoginRepository()
) : UseCase<Unit, PostSendMergeAccountVerifyEmailCase.Params>() {
    override suspend fun run(params: Params): Either<Throwable, Unit> =
        loginRepository.sendMergeAccountVerifyEmail(params.mergeToken)

    class Params(val mergeToken: String)
}
