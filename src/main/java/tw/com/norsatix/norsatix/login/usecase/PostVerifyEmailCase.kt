/*
 * Confirms an email with a one-time token, stores the access token that verification returns and
 * then fetches the user status to form a login result. A failure at either step is returned as
 * Either.Failure with that step's error.
 */
package tw.com.norsatix.norsatix.login.usecase

import tw.com.norsatix.norsatix.api.ApiRequestManager
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.core.repository.UserRepository
import tw.com.norsatix.norsatix.core.usecase.user.FetchUserStatusCase
import tw.com.norsatix.norsatix.data.user.UserLoginResult
import tw.com.norsatix.norsatix.login.repository.LoginRepository

class PostVerifyEmailCase(
    private val loginRepository: LoginRepository = LoginRepository(),
    private val userRepository: UserRepository = UserRepository(),
    private val apiRequestManager: ApiRequestManager = ApiRequestManager
) : UseCase<UserLoginResult, PostVerifyEmailCase.VerifyEmailArgs>() {
    override suspend fun run(params: VerifyEmailArgs): Either<Throwable, UserLoginResult> {
        val verifyEmailResult = loginRepository.verifyEmailByToken(token = params.onceToken)
        if (!verifyEmailResult.isSuccess) {
            // The token is stored only after verification succeeds.
            return Either.Failure(verifyEmailResult.left)
        }

        val accessToken = verifyEmailResult.right
        apiRequestManager.setAccessToken(accessToken)

        val userStatusResult = FetchUserStatusCase(userRepository = userRepository)
            .executeForResult(UseCase.NoParams)
        return if (userStatusResult.isSuccess) {
            // Success always marks the result with true, as the merge case does.
            Either.Success(UserLoginResult(true, userStatusResult.right))
        } else {
            // Unlike the email and third-party logins, the stored token is kept when this fetch
            // fails.
            Either.Failure(userStatusResult.left)
        }
    }

    class VerifyEmailArgs(val onceToken: String)
}
